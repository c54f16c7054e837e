package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * Class for keeping the text field rectangle content.
 */
public class DocumentReaderElementRect {
    public int bottom;
    public int left;
    public int right;
    public int top;

    /**
     * Convert json string to an object of the class
     *
     * @param jsonString - json string
     * @return Object of the class or null
     */
    public static DocumentReaderElementRect fromJson(String jsonString) {
        // Null or empty text returns null without logging. Malformed JSON is logged and also
        // returns null.
        if (jsonString != null && !jsonString.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(jsonString);
                return fromJson(obj);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }

    /**
     * Convert an object of the class to json string
     * @return Json string or null
     */
    public String toJson() {
        try {
            JSONObject obj = new JSONObject();

            // These keys match the ones read in fromJson(JSONObject), so toJson output parses back
            // to the same four values.
            obj.put("bottom", bottom);
            obj.put("left", left);
            obj.put("right", right);
            obj.put("top", top);

            return obj.toString();

        } catch (Exception e) {
            RegulaLog.d(e);
        }

        return null;
    }

    /**
     * Convert json object to an object
     * @param jsonObject JSONObject
     * @return Object of the class or null
     */
    public static DocumentReaderElementRect fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                DocumentReaderElementRect res = new DocumentReaderElementRect();

                // optInt gives 0 for a missing or non-numeric key, so an absent edge becomes 0
                // instead of failing the parse.
                res.bottom = jsonObject.optInt("bottom");
                res.left = jsonObject.optInt("left");
                res.right = jsonObject.optInt("right");
                res.top = jsonObject.optInt("top");

                return res;
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }

        return null;
    }
}
