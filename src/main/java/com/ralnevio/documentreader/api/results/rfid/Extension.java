/*
 * Reads and writes a certificate extension or signed attribute as the two strings "Type" and
 * "Data".
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * A certificate extension or a signed attribute: its type and its data.
 */
public class Extension {
    public String type;
    public String data;

    public static Extension fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        Extension res = new Extension();
        res.type = jsonObject.optString("Type");
        // A missing key reads as an empty string, so neither field is null after parsing.
        res.data = jsonObject.optString("Data");
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Type", type);
            obj.put("Data", data);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return obj;
    }
}
