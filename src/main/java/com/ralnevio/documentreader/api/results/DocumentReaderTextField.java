/*
 * Represents one recognized text field: its type, lcid, status and the candidate values read from
 * different sources. fromJson builds it from JSON, and toJson writes the same keys back, with each
 * value serialized through DocumentReaderValue. value() picks one candidate by source priority.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentReaderTextField {
    public String fieldName;
    public int fieldType = 0;
    public int lcid = 0;
    public List<DocumentReaderValue> values = new ArrayList<>();
    public int status = 0;

    public static DocumentReaderTextField fromJson(String json) {
        if (json == null || json.isEmpty()) return null;

        DocumentReaderTextField field = null;
        try {
            JSONObject obj = new JSONObject(json);
            field = DocumentReaderTextField.fromJson(obj);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return field;
    }

    /**
     * Values are written only when the list is non-null. Null entries and values whose toJson
     * fails are skipped, and any exception makes the whole call return null.
     */
    public String toJson() {
        try {
            JSONObject main = new JSONObject();
            main.put("fieldName", this.fieldName);
            main.put("fieldType", this.fieldType);
            main.put("lcid", this.lcid);
            main.put("status", this.status);

            //values
            if (this.values != null) {
                JSONArray lst = new JSONArray();
                for (DocumentReaderValue value : this.values) {
                    if (value == null) continue;
                    String json = value.toJson();
                    if (json != null) lst.put(new JSONObject(json));
                }
                main.put("values", lst);
            }

            return main.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }

    // Source 3 wins at once; otherwise the latest value is kept by priority 102, then 18, then 17
    public DocumentReaderValue value() {
        DocumentReaderValue best = null;
        // Within the same priority the later value replaces the earlier, and sources other than 3,
        // 102, 18 and 17 are ignored. For example, sources 17, 18, 102, 18 yield the 102 value,
        // and 17, 18, 17 yield the 18 value. An empty list, or one holding only other sources,
        // yields null.
        for (DocumentReaderValue item : values) {
            if (item.sourceType == 3)
                return item;
            else if (item.sourceType == 102) {
                best = item;
            } else if (item.sourceType == 18) {
                if (best != null && best.sourceType == 102)
                    continue;
                best = item;
            } else if (item.sourceType == 17) {
                if (best != null && (best.sourceType == 102 || best.sourceType == 18))
                    continue;
                best = item;
            }
        }
        return best;
    }

    /**
     * A missing lcid or status defaults to 0 and fieldName to an empty string. Entries in values
     * that are not objects, or that DocumentReaderValue rejects, are skipped.
     */
    public static DocumentReaderTextField fromJson(JSONObject obj) {
        if (obj == null)
            return null;
        DocumentReaderTextField field = new DocumentReaderTextField();
        field.fieldName = obj.optString("fieldName");
        field.fieldType = obj.optInt("fieldType");
        field.lcid = obj.optInt("lcid", 0);
        field.status = obj.optInt("status", 0);

        //values
        JSONArray values = obj.optJSONArray("values");
        if (values != null) {
            for (int i = 0; i < values.length(); i++) {
                JSONObject item = values.optJSONObject(i);
                if (item == null) continue;
                DocumentReaderValue value = DocumentReaderValue.fromJson(item);
                if (value != null) field.values.add(value);
            }
        }
        return field;
    }
}
