/*
 * Holds one result group: result type, light, page index and a JSON payload kept as a string. It
 * converts these to and from JSON under the keys result_type, light, page_idx and json_result.
 * Missing integers read as 0.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

public class DocumentReaderJsonResultGroup {
    public int resultType;
    public int lightType;
    public int pageIdx;
    public String jsonResult;

    public static DocumentReaderJsonResultGroup fromJson(String text){
        if (text != null && !text.isEmpty()) {
            try {
                return fromJson(new JSONObject(text));
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }

    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("result_type", resultType);
            obj.put("light", lightType);
            obj.put("page_idx", pageIdx);
            // If jsonResult is null, org.json removes the key instead of storing it. Reading that
            // output back then takes the fallback below.
            obj.put("json_result", jsonResult);

            return obj.toString();

        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }

    public static DocumentReaderJsonResultGroup fromJson(JSONObject obj) {
        if (obj != null) {
            try {
                DocumentReaderJsonResultGroup res = new DocumentReaderJsonResultGroup();

                res.resultType = obj.optInt("result_type");
                res.lightType = obj.optInt("light");
                res.pageIdx = obj.optInt("page_idx");
                // Without "json_result" the whole incoming object becomes the payload. For
                // {"result_type":3} that gives jsonResult "{\"result_type\":3}" and resultType 3.
                if (obj.has("json_result"))
                    res.jsonResult = obj.optString("json_result");
                else
                    res.jsonResult = obj.toString();

                return res;

            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }
}
