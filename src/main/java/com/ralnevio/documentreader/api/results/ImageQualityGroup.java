/*
 * Converts one page's group of image quality checks between the core's JSON and Java fields.
 * fromJson hands each entry of "List" to ImageQuality.fromJson and keeps the non-null results, and
 * toJson writes them back through each item's toJsonObject. The count is derived from the parsed
 * list rather than read from the input, so it always equals the list's size after any null entries
 * are dropped.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The image quality checks of one page and their overall result.
 */
public class ImageQualityGroup {
    public int count;
    /**
     * 2 is the starting value, and fromJson uses the same default when the JSON has no "result"
     * key.
     */
    public int result = 2;
    public int pageIndex;
    public List<ImageQuality> imageQualityList = new ArrayList<>();

    public static ImageQualityGroup fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ImageQualityGroup res = new ImageQualityGroup();
        res.result = jsonObject.optInt("result", 2);
        res.pageIndex = jsonObject.optInt("page_idx");
        JSONArray list = jsonObject.optJSONArray("List");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                ImageQuality item = ImageQuality.fromJson(list.optJSONObject(i));
                if (item != null) res.imageQualityList.add(item);
            }
        }
        // Any "Count" in the input is ignored: three entries of which one parses to null give a
        // count of 2.
        res.count = res.imageQualityList.size();
        return res;
    }

    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("result", result);
            obj.put("page_idx", pageIndex);
            // Written from the list's size, not from the count field, so the two cannot disagree
            // in the output.
            obj.put("Count", imageQualityList != null ? imageQualityList.size() : 0);
            JSONArray list = new JSONArray();
            if (imageQualityList != null) {
                for (ImageQuality item : imageQualityList) {
                    if (item != null) list.put(item.toJsonObject());
                }
            }
            obj.put("List", list);
            return obj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        // A failed put is logged and the caller gets null, not a partly filled string.
        return null;
    }
}
