/*
 * Reads the core's version JSON into flat fields, two of which come from the nested database
 * object.
 */
package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

/**
 * Versions of the core and of its database.
 */
public class DocReaderVersion {
    public String api;
    public String core;
    public String coreMode;
    public String database;
    public String databaseDescription;

    /**
     * Missing top-level keys read as empty strings through optString. Without a "database" object,
     * both database fields stay null, so callers meet either case.
     */
    public static DocReaderVersion fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        DocReaderVersion res = new DocReaderVersion();
        res.api = jsonObject.optString("api");
        res.core = jsonObject.optString("core");
        res.coreMode = jsonObject.optString("coreMode");
        JSONObject db = jsonObject.optJSONObject("database");
        if (db != null) {
            res.database = db.optString("version");
            res.databaseDescription = db.optString("description");
        }
        return res;
    }
}
