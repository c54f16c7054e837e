/*
 * Holds one candidate reading of a text field: value and original value, source type, validity,
 * page, bounding rectangle and a map of comparison results keyed by integer. fromJson and toJson
 * convert it to and from JSON with matching keys, with the page index stored under page_idx.
 */
package com.ralnevio.documentreader.api.results;

import android.graphics.Rect;

import com.ralnevio.common.utils.RegulaLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class DocumentReaderValue {
    public String originalValue;
    public int sourceType = -1;
    public int validity = 0;
    public String value;
    public int pageIndex;
    public Rect boundRect;
    public Map<Integer, Integer> comparison = new HashMap<>();

    public static DocumentReaderValue fromJson(String json) {
        if (json == null || json.isEmpty()) return null;
        DocumentReaderValue value = null;
        try {
            JSONObject obj = new JSONObject(json);
            value = fromJson(obj);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return value;
    }

    /**
     * The comparison map is written as a JSON object whose keys are the integer keys as decimal
     * strings, which fromJson parses back with parseInt.
     */
    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("originalValue", this.originalValue);
            obj.put("sourceType", this.sourceType);
            obj.put("validity", this.validity);
            obj.put("value", this.value);
            obj.put("page_idx", this.pageIndex);
            if (this.boundRect != null) {
                JSONObject rect = new JSONObject();
                rect.put("bottom", this.boundRect.bottom);
                rect.put("left", this.boundRect.left);
                rect.put("right", this.boundRect.right);
                rect.put("top", this.boundRect.top);
                obj.put("boundRect", rect);
            }
            if (this.comparison != null) {
                JSONObject lst = new JSONObject();
                for (Map.Entry<Integer, Integer> element : this.comparison.entrySet()) {
                    if (element == null) continue;
                    Integer key = element.getKey();
                    Integer value = element.getValue();
                    lst.put(String.valueOf(key), value);
                }
                obj.put("comparison", lst);
            }
            return obj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }

    public static DocumentReaderValue fromJson(JSONObject obj) {
        if (obj == null) return null;
        DocumentReaderValue value = new DocumentReaderValue();
        value.originalValue = obj.optString("originalValue");
        value.sourceType = obj.optInt("sourceType");
        value.validity = obj.optInt("validity");
        // Carets become newlines here, while toJson writes value unchanged, so a round trip keeps
        // newlines rather than carets. optString returns an empty string for a missing key, so
        // replace never sees null.
        value.value = obj.optString("value").replace("^", "\n");
        value.pageIndex = obj.optInt("page_idx");

        //Bound rect
        JSONObject boundRect = obj.optJSONObject("boundRect");
        // boundRect stays null unless the JSON holds that object; any missing edge defaults to 0.
        if (boundRect != null) {
            value.boundRect = new Rect();
            value.boundRect.bottom = boundRect.optInt("bottom");
            value.boundRect.left = boundRect.optInt("left");
            value.boundRect.right = boundRect.optInt("right");
            value.boundRect.top = boundRect.optInt("top");
        }

        //comparison
        JSONObject comparison = obj.optJSONObject("comparison");
        if (comparison != null) {
            Iterator<String> lst = comparison.keys();
            while (lst.hasNext()) {
                String key = lst.next();
                // Empty keys are skipped. A non-numeric key makes parseInt throw
                // NumberFormatException out of this overload; the String overload catches it, logs
                // it and returns null.
                if (key == null || key.isEmpty()) continue;
                int index = Integer.parseInt(key);
                value.comparison.put(index, comparison.optInt(key));
            }
        }
        return value;
    }
}
