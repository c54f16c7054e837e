/*
 * Reads and writes one attribute's type and value with the keys "Type" and "Value".
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * One attribute of a distinguished name, such as the country or the organisation.
 */
public class Attribute {
    public String type;
    public String value;

    public static Attribute fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        Attribute res = new Attribute();
        res.type = jsonObject.optString("Type");
        res.value = jsonObject.optString("Value");
        // Missing keys read as empty strings, so neither field is null after parsing.
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Type", type);
            obj.put("Value", value);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return obj;
    }
}
