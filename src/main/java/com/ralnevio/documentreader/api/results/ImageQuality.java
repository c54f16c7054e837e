package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * One image quality check: what was checked (type, and featureType for the check's detail) and
 * its result (0 failed, 1 passed, 2 not checked).
 */
public class ImageQuality {
    public int type;
    public int featureType;
    public int result = 2;

    public static ImageQuality fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ImageQuality res = new ImageQuality();
        res.type = jsonObject.optInt("type");
        res.featureType = jsonObject.optInt("featureType");
        res.result = jsonObject.optInt("result", 2);
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", type);
            obj.put("featureType", featureType);
            obj.put("result", result);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return obj;
    }
}
