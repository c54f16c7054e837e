/*
 * Wraps the single root path in the JSON object handed to the core.
 */
package com.ralnevio.documentreader.api.params;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * Tells the core where its resources and database live.
 */
public class InitParam {
    public String rootFilePath;

    public InitParam(String rootFilePath) {
        this.rootFilePath = rootFilePath;
    }

    /**
     * A null rootFilePath leaves the key out, because JSONObject.put removes a key for a null
     * value.
     */
    public JSONObject toJson() {
        JSONObject res = new JSONObject();
        try {
            res.put("rootFilePath", rootFilePath);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return res;
    }
}
