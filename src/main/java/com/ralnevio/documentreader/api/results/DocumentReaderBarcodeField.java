/*
 * Converts one barcode node between the core's JSON and Java fields. fromJson and toJsonObject use
 * the same keys, so a field written out reads back the same, including null data.
 */
package com.ralnevio.documentreader.api.results;

import android.util.Base64;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * One decoded barcode: its type, its decoding status and the decoded bytes.
 */
public class DocumentReaderBarcodeField {
    public int barcodeType;
    public int status;
    public int pageIndex;
    public byte[] data;

    public static DocumentReaderBarcodeField fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        DocumentReaderBarcodeField res = new DocumentReaderBarcodeField();
        res.barcodeType = jsonObject.optInt("bcType_DECODE");
        res.status = jsonObject.optInt("bcCodeResult");
        res.pageIndex = jsonObject.optInt("page_idx");
        String data = jsonObject.optString("data");
        // An absent or empty "data" key gives null rather than a zero-length array. Text that is
        // not valid Base64 makes Base64.decode throw IllegalArgumentException out of fromJson.
        res.data = data.isEmpty() ? null : Base64.decode(data, Base64.DEFAULT);
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("bcType_DECODE", barcodeType);
            obj.put("bcCodeResult", status);
            obj.put("page_idx", pageIndex);
            // NO_WRAP keeps the text on one line. Null data omits the key, which fromJson reads
            // back as null.
            if (data != null) obj.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return obj;
    }
}
