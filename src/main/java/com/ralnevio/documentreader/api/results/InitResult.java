package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

/**
 * What the core can do under the licence it was initialised with.
 */
public class InitResult {
    public boolean rfid;
    public boolean authenticity;

    public static InitResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        InitResult res = new InitResult();
        res.rfid = jsonObject.optBoolean("rfid");
        res.authenticity = jsonObject.optBoolean("authenticity");
        return res;
    }
}
