/*
 * Parses the core's barcode result into a list of fields and writes that list back under the same
 * "pArrayFields" key. Each field node first gets the result's page index if it lacks its own, then
 * goes to DocumentReaderBarcodeField.fromJson. toJson writes only the array, so the result-level
 * page index is not written, but each field carries its own.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The barcodes found on the document.
 */
public class DocumentReaderBarcodeResult {
    public List<DocumentReaderBarcodeField> fields = new ArrayList<>();

    public static DocumentReaderBarcodeResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        DocumentReaderBarcodeResult res = new DocumentReaderBarcodeResult();
        JSONArray fields = jsonObject.optJSONArray("pArrayFields");
        if (fields != null) {
            for (int i = 0; i < fields.length(); i++) {
                JSONObject field = fields.optJSONObject(i);
                // Array entries that are not objects are skipped rather than failing the parse.
                if (field == null) continue;
                // A field without its own page index takes the one of the result.
                if (!field.has("page_idx")) {
                    try {
                        // This writes into the caller's JSON node, so the input is changed. With
                        // no result-level page_idx either, optInt stores 0.
                        field.put("page_idx", jsonObject.optInt("page_idx"));
                    } catch (Exception e) {
                        RegulaLog.d(e);
                    }
                }
                DocumentReaderBarcodeField item = DocumentReaderBarcodeField.fromJson(field);
                if (item != null) res.fields.add(item);
            }
        }
        return res;
    }

    public String toJson() {
        try {
            JSONArray fieldsJson = new JSONArray();
            // fields is public and may be set to null, which writes an empty array. Null entries
            // are skipped.
            if (fields != null) {
                for (DocumentReaderBarcodeField field : fields) {
                    if (field != null) fieldsJson.put(field.toJsonObject());
                }
            }
            JSONObject obj = new JSONObject();
            obj.put("pArrayFields", fieldsJson);
            return obj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }
}
