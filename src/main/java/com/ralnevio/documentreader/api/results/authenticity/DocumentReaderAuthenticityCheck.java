package com.ralnevio.documentreader.api.results.authenticity;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * One authenticity check of the document (a security feature looked at under one light) and its
 * result: 0 failed, 1 passed, 2 not done.
 */
public class DocumentReaderAuthenticityCheck {
    public int type;
    public int status = 2;
    public int pageIndex;

    public static DocumentReaderAuthenticityCheck fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        DocumentReaderAuthenticityCheck res = new DocumentReaderAuthenticityCheck();
        res.type = jsonObject.optInt("Type");
        res.status = jsonObject.optInt("Result", 2);
        res.pageIndex = jsonObject.optInt("page_idx");
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Type", type);
            obj.put("Result", status);
            obj.put("page_idx", pageIndex);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return obj;
    }
}
