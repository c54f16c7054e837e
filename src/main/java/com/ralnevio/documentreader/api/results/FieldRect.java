/*
 * Holds a pixel rectangle and converts it to and from a flat JSON object with left, top, right and
 * bottom keys.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * A rectangle in image pixels.
 */
public class FieldRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public FieldRect() {
    }

    public FieldRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Any missing edge reads as 0, so an empty object gives (0, 0, 0, 0). The edges are taken as
     * given, without ordering them.
     */
    public static FieldRect fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new FieldRect(jsonObject.optInt("left"), jsonObject.optInt("top"),
                jsonObject.optInt("right"), jsonObject.optInt("bottom"));
    }

    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("left", left);
            obj.put("top", top);
            obj.put("right", right);
            obj.put("bottom", bottom);
            return obj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        // Null comes back only if building the object throws.
        return null;
    }
}
