/*
 * Holds a list of result groups and converts it to and from JSON under the "results" key. Each
 * group is converted by DocumentReaderJsonResultGroup. When writing, null or unconvertible groups
 * are skipped. When reading, one bad element makes the whole parse return null.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentReaderJsonResult {
    public List<DocumentReaderJsonResultGroup> results;

    public DocumentReaderJsonResult() {
        this.results = new ArrayList<>();
    }

    public static DocumentReaderJsonResult fromJson(String text){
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
        // Null groups and groups whose toJson returns null are skipped; an empty list gives
        // {"results":[]}.
        if (results == null) return null;
        try {
            JSONObject jObj = new JSONObject();
            JSONArray jResults = new JSONArray();
            for (DocumentReaderJsonResultGroup item : results) {
                if (item == null) continue;
                String json = item.toJson();
                if (json != null)
                    jResults.put(new JSONObject(json));
            }
            jObj.put("results", jResults);

            return jObj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        return null;
    }

    public static DocumentReaderJsonResult fromJson(JSONObject jObj) {
        if (jObj != null) {
            try {
                DocumentReaderJsonResult res = new DocumentReaderJsonResult();
                List<DocumentReaderJsonResultGroup> arrResults = new ArrayList<>();

                // A missing "results" key gives null, but an empty array gives an object with an
                // empty list.
                JSONArray jsonResults = jObj.optJSONArray("results");
                if (jsonResults != null) {
                    for (int i = 0; i < jsonResults.length(); i++) {
                        // getJSONObject throws on any element that is not an object, which ends
                        // the loop and makes this method return null.
                        JSONObject item = jsonResults.getJSONObject(i);
                        if (item != null) {
                            DocumentReaderJsonResultGroup group = DocumentReaderJsonResultGroup.fromJson(item);
                            arrResults.add(group);
                        }
                    }
                    res.results = arrResults;
                } else return null;

                return res;
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }
}
