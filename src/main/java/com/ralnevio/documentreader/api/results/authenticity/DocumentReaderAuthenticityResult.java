/*
 * Holds the document's authenticity checks parsed from the core's JSON and folds their results
 * into one status. fromJson reads each object of "List" through
 * DocumentReaderAuthenticityCheck.fromJson, first copying the list's page_idx into any entry that
 * lacks one. toJson writes the checks back under "List" alone, and each check carries its own page
 * index. getStatus runs every non-null check through ResultsJsonParser.verifyResultStatus, one
 * after another.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.results.ResultsJsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The authenticity checks of the document.
 */
public class DocumentReaderAuthenticityResult {
    public List<DocumentReaderAuthenticityCheck> checks = new ArrayList<>();

    /**
     * The checks' results combined: any failed check gives 0, otherwise any passed one gives 1,
     * and 2 when nothing was checked.
     */
    public int getStatus() {
        // Starting at 2 means an empty or all-null list yields 2.
        int status = 2;
        for (DocumentReaderAuthenticityCheck check : checks) {
            if (check != null) {
                // Each check's result is merged into the running status, so the answer depends on
                // every check seen so far rather than only the last one.
                status = ResultsJsonParser.verifyResultStatus(status, check.status);
            }
        }
        return status;
    }

    public static DocumentReaderAuthenticityResult fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        DocumentReaderAuthenticityResult res = new DocumentReaderAuthenticityResult();
        JSONArray list = jsonObject.optJSONArray("List");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                // Entries that are not JSON objects are skipped.
                if (item == null) continue;
                // A check without its own page index takes the one of the list.
                if (!item.has("page_idx")) {
                    try {
                        // This writes into the caller's JSON item itself, not into a copy. When
                        // the list has no page_idx either, optInt gives 0.
                        item.put("page_idx", jsonObject.optInt("page_idx"));
                    } catch (Exception e) {
                        RegulaLog.d(e);
                    }
                }
                DocumentReaderAuthenticityCheck check = DocumentReaderAuthenticityCheck.fromJson(item);
                if (check != null) res.checks.add(check);
            }
        }
        return res;
    }

    public String toJson() {
        try {
            JSONArray list = new JSONArray();
            if (checks != null) {
                for (DocumentReaderAuthenticityCheck check : checks) {
                    if (check != null) list.put(check.toJsonObject());
                }
            }
            JSONObject obj = new JSONObject();
            // No list-level page_idx is written, because each check's toJsonObject already
            // includes its own.
            obj.put("List", list);
            return obj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        // When serialising fails, the error is logged and null is returned.
        return null;
    }
}
