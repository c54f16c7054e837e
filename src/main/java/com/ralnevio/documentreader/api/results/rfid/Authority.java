/*
 * Reads and writes a distinguished name: its raw data, its friendly name and its attribute list.
 * The attributes are parsed and written through Attribute's methods by way of RfidJson.
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A distinguished name (the issuer or subject of a certificate) and its attributes.
 */
public class Authority {
    public String data;
    public String friendlyName;
    public List<Attribute> attributes = new ArrayList<>();

    public static Authority fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        Authority res = new Authority();
        res.data = jsonObject.optString("Data");
        res.friendlyName = jsonObject.optString("FriendlyName");
        // Attribute entries that are not objects are left out, and a missing array gives an empty
        // list.
        res.attributes = RfidJson.list(jsonObject, "Attributes", Attribute::fromJson);
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Data", data);
            obj.put("FriendlyName", friendlyName);
            obj.put("Attributes", RfidJson.array(attributes, Attribute::toJsonObject));
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return obj;
    }
}
