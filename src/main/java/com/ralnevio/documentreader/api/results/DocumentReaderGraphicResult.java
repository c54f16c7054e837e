/*
 * Holds a list of graphic fields and converts it to and from JSON under the "pArrayFields" key.
 * Each field is converted by DocumentReaderGraphicField, and entries that fail to convert are
 * dropped in both directions. When reading, a field without its own "sourceType" or "page_idx"
 * takes these values from the enclosing object.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A result of a document graphic crop analyze.
 */
public class DocumentReaderGraphicResult {
    /**
     * Resulting image set.
     */
    public List<DocumentReaderGraphicField> fields = new ArrayList<>();

    /**
     * Create an object from JSON String
     *
     * @param jsonString - json string
     * @return Object of the class
     */
    public static DocumentReaderGraphicResult fromJson(String jsonString) {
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
        // A null list gives null. An empty list gives {"pArrayFields":[]}.
        if (fields != null) {
            try {
                JSONArray arrFields = new JSONArray();

                for (DocumentReaderGraphicField field : fields) {
                    // Null entries and fields whose own toJson fails are skipped, so the array can
                    // be shorter than the list.
                    if (field == null) continue;
                    String fieldJson = field.toJson();
                    if (fieldJson != null)
                        arrFields.put(new JSONObject(fieldJson));
                }

                JSONObject obj = new JSONObject();
                obj.put("pArrayFields", arrFields);

                return obj.toString();

            } catch (JSONException e) {
                RegulaLog.e(e);
            }
        }

        return null;
    }

    /**
     * Create the object from JSONObject
     * @param jsonObject JSON object
     * @return Object of the class or null
     */
    public static DocumentReaderGraphicResult fromJson(JSONObject jsonObject) {
        // Any non-null object gives a result. A missing or non-array "pArrayFields" gives an empty
        // list, not null.
        if (jsonObject != null) {
            DocumentReaderGraphicResult res = new DocumentReaderGraphicResult();
            List<DocumentReaderGraphicField> fields = new ArrayList<>();

            JSONArray arrJson = jsonObject.optJSONArray("pArrayFields");
            if (arrJson != null) {
                for (int i = 0; i < arrJson.length(); i++) {
                    JSONObject objJson = arrJson.optJSONObject(i);
                    if (objJson != null) {
                        try {
                            // Writes the parent values into the caller's JSON objects. For
                            // example, {"page_idx":1,"pArrayFields":[{"FieldType":204}]} gives a
                            // field with pageIndex 1, and a field that has its own page_idx keeps
                            // it. If the parent also lacks the key, optInt supplies 0.
                            if (!objJson.has("sourceType"))
                                objJson.put("sourceType", jsonObject.optInt("sourceType"));
                            if (!objJson.has("page_idx"))
                                objJson.put("page_idx", jsonObject.optInt("page_idx"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Elements that are not objects, or that fail to parse, are skipped, so
                        // indices in the list may not match the JSON array.
                        DocumentReaderGraphicField field = DocumentReaderGraphicField.fromJson(objJson);
                        if (field != null)
                            fields.add(field);
                    }
                }
            }

            res.fields = fields;
            return res;
        }

        return null;
    }
}
