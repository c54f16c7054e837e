/*
 * Groups the text fields of one result with an overall status and converts to and from JSON,
 * handing each field to DocumentReaderTextField. fields starts as an empty list, so fromJson
 * appends to it directly.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentReaderTextResult {
    public int status = 0;
    public List<DocumentReaderTextField> fields = new ArrayList();

    public static DocumentReaderTextResult fromJson(String json) {
        if (json == null || json.isEmpty()) return null;

        DocumentReaderTextResult result = null;
        try {
            JSONObject obj = new JSONObject(json);
            result = fromJson(obj);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return result;
    }

    /**
     * Writes fields only when the list is non-null, skipping null entries and fields whose toJson
     * returns null. Any exception returns null.
     */
    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("status", this.status);

            //fields
            if (this.fields != null) {
                JSONArray lst = new JSONArray();
                for (DocumentReaderTextField field : this.fields) {
                    if (field == null) continue;
                    String json = field.toJson();
                    if (json != null) lst.put(new JSONObject(json));
                }
                obj.put("fields", lst);
            }
            return obj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }

    /**
     * Null input gives null. Entries that are not objects reach DocumentReaderTextField.fromJson
     * as null and are dropped, so the list keeps only parsed fields.
     */
    public static DocumentReaderTextResult fromJson(JSONObject obj) {
        if (obj == null) return null;
        DocumentReaderTextResult result = new DocumentReaderTextResult();
        result.status = obj.optInt("status", 0);

        JSONArray fields = obj.optJSONArray("fields");
        if (fields != null) {
            for (int i = 0; i < fields.length(); i++) {
                DocumentReaderTextField field = DocumentReaderTextField.fromJson(fields.optJSONObject(i));
                if (field != null) result.fields.add(field);
            }
        }
        return result;
    }
}
