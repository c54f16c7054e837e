/*
 * Converts an element's position between the core's JSON and Java fields, with matching keys in
 * both directions. The centre and each corner go through the two private point helpers as {x, y}
 * objects. Points are never null after fromJson, because a missing point object becomes (0, 0).
 * toJson writes (0, 0) for a null point, so a round trip turns null points into origin points.
 */
package com.ralnevio.documentreader.api.results;

import android.graphics.Point;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * Where the document, its MRZ or its barcode was found in the frame: the four corners, the
 * centre, the size, the tilt and the share of the frame it covers.
 */
public class ElementPosition {
    public int docFormat;
    public int width;
    public int height;
    public double angle;
    /**
     * The points start at (0, 0), so a position built with new and not fromJson already has usable
     * points. fromJson replaces each of them.
     */
    public Point center = new Point();
    public Point leftTop = new Point();
    public Point leftBottom = new Point();
    public Point rightTop = new Point();
    public Point rightBottom = new Point();
    public int dpi;
    public int inverse;
    public int perspectiveTr;
    /**
     * Share of the frame the element covers, in percent.
     */
    public int objArea;
    /**
     * Deviation of the element's inner angles from right angles, in degrees.
     */
    public int objIntAngleDev;
    public int resultStatus;
    public int pageIndex;

    public static ElementPosition fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ElementPosition res = new ElementPosition();
        res.docFormat = jsonObject.optInt("docFormat");
        res.width = jsonObject.optInt("Width");
        res.height = jsonObject.optInt("Height");
        // The explicit default makes a missing or non-numeric Angle read as 0. The one-argument
        // optDouble would give NaN.
        res.angle = jsonObject.optDouble("Angle", 0);
        res.center = pointFromJson(jsonObject.optJSONObject("Center"));
        res.leftTop = pointFromJson(jsonObject.optJSONObject("LeftTop"));
        res.leftBottom = pointFromJson(jsonObject.optJSONObject("LeftBottom"));
        res.rightTop = pointFromJson(jsonObject.optJSONObject("RightTop"));
        res.rightBottom = pointFromJson(jsonObject.optJSONObject("RightBottom"));
        res.dpi = jsonObject.optInt("Dpi");
        res.inverse = jsonObject.optInt("Inverse");
        res.perspectiveTr = jsonObject.optInt("PerspectiveTr");
        res.objArea = jsonObject.optInt("ObjArea");
        res.objIntAngleDev = jsonObject.optInt("ObjIntAngleDev");
        res.resultStatus = jsonObject.optInt("ResultStatus");
        res.pageIndex = jsonObject.optInt("page_idx");
        return res;
    }

    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("docFormat", docFormat);
            obj.put("Width", width);
            obj.put("Height", height);
            // JSONObject.put rejects NaN and infinite doubles. Such an angle, set directly by a
            // caller, makes toJson log the exception and return null.
            obj.put("Angle", angle);
            obj.put("Center", pointToJson(center));
            obj.put("LeftTop", pointToJson(leftTop));
            obj.put("LeftBottom", pointToJson(leftBottom));
            obj.put("RightTop", pointToJson(rightTop));
            obj.put("RightBottom", pointToJson(rightBottom));
            obj.put("Dpi", dpi);
            obj.put("Inverse", inverse);
            obj.put("PerspectiveTr", perspectiveTr);
            obj.put("ObjArea", objArea);
            obj.put("ObjIntAngleDev", objIntAngleDev);
            obj.put("ResultStatus", resultStatus);
            obj.put("page_idx", pageIndex);
            return obj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }

    /**
     * Missing coordinates read as 0, so {"x": 5} gives the point (5, 0).
     */
    private static Point pointFromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return new Point();
        }
        return new Point(jsonObject.optInt("x"), jsonObject.optInt("y"));
    }

    /**
     * A null point is written as {"x": 0, "y": 0} rather than omitted, so every point key is
     * always present in the output.
     */
    private static JSONObject pointToJson(Point point) throws Exception {
        JSONObject obj = new JSONObject();
        obj.put("x", point != null ? point.x : 0);
        obj.put("y", point != null ? point.y : 0);
        return obj;
    }
}
