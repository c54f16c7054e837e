/*
 * Maps one chip application entry and its files between the session JSON and fields. Nested file
 * records are built and written through File.fromJson and File.toJsonObject by way of RfidJson.
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One application on the chip (such as the ePassport application) and the files read from it.
 */
public class Application {
    public int type;
    public int status;
    public String applicationID;
    public String version;
    public List<File> files = new ArrayList<>();

    public static Application fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        Application res = new Application();
        res.type = jsonObject.optInt("Type");
        res.status = jsonObject.optInt("Status");
        // optString gives an empty string rather than null when the key is missing.
        res.applicationID = jsonObject.optString("ApplicationID");
        res.version = jsonObject.optString("Version");
        // File entries that are not objects, or that parse to null, are left out, so the list can
        // be shorter than the JSON array.
        res.files = RfidJson.list(jsonObject, "Files", File::fromJson);
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Type", type);
            obj.put("Status", status);
            // If applicationID was set to null by hand, org.json drops the key instead of writing
            // a null.
            obj.put("ApplicationID", applicationID);
            obj.put("Version", version);
            obj.put("Files", RfidJson.array(files, File::toJsonObject));
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return obj;
    }
}
