/*
 * Maps the core's document-type node to fields and back. fromJson reads the name, id and ICAO code
 * from the node itself and the descriptive fields from its nested "FDSIDList" object when present.
 * toJson writes all of them flat at the top level.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * The document type the core recognised: its name and id, its ICAO code, its kind, country and
 * year, and the page it was found on.
 */
public class DocumentReaderDocumentType {
    public String name;
    public int documentID;
    public String ICAOCode;
    public int dType;
    public int dFormat;
    public boolean dMRZ;
    public String dDescription;
    public String dYear;
    public String dCountryName;
    public int pageIndex;

    public static DocumentReaderDocumentType fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        DocumentReaderDocumentType res = new DocumentReaderDocumentType();
        res.name = jsonObject.optString("DocumentName");
        res.documentID = jsonObject.optInt("ID");
        res.ICAOCode = jsonObject.optString("ICAOCode");
        JSONObject info = jsonObject.optJSONObject("FDSIDList");
        // Falling back to the node itself lets a flat node, such as one toJson writes, be read
        // with the same code.
        if (info == null) {
            info = jsonObject;
        }
        res.dType = info.optInt("dType");
        res.dFormat = info.optInt("dFormat");
        res.dMRZ = info.optBoolean("dMRZ");
        res.dDescription = info.optString("dDescription");
        res.dYear = info.optString("dYear");
        res.dCountryName = info.optString("dCountryName");
        // The page index always comes from the outer node, never from FDSIDList.
        res.pageIndex = jsonObject.optInt("page_idx");
        return res;
    }

    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            // A null string field is left out by put and reads back through optString as an empty
            // string, not null.
            obj.put("DocumentName", name);
            obj.put("ID", documentID);
            obj.put("ICAOCode", ICAOCode);
            obj.put("dType", dType);
            obj.put("dFormat", dFormat);
            obj.put("dMRZ", dMRZ);
            obj.put("dDescription", dDescription);
            obj.put("dYear", dYear);
            obj.put("dCountryName", dCountryName);
            obj.put("page_idx", pageIndex);
            return obj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        // Null is returned only if building the object throws.
        return null;
    }
}
