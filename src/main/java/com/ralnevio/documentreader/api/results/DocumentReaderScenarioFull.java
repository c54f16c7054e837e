/*
 * Parses one processing scenario's settings from a JSON string into public fields.
 */
package com.ralnevio.documentreader.api.results;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

public class DocumentReaderScenarioFull {
    public String description;
    public int multiPageOff;
    public String name;
    public String caption;
    public int frameOrientation;
    public double frameKWHLandscape;
    public double frameKWHPortrait;
    public boolean uvTorch;
    public boolean seriesProcessMode;

    /**
     * Missing keys leave the opt getters' defaults: empty strings, 0, false, and NaN for the two
     * frame doubles. The keys desc and UVTorch fill description and uvTorch. Any exception while
     * parsing is logged, and null is returned.
     */
    public static DocumentReaderScenarioFull fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            DocumentReaderScenarioFull item = new DocumentReaderScenarioFull();
            item.description = obj.optString("desc");
            item.multiPageOff = obj.optInt("multiPageOff");
            item.name = obj.optString("name");
            item.caption = obj.optString("caption");
            item.frameOrientation = obj.optInt("frameOrientation");
            item.frameKWHLandscape = obj.optDouble("frameKWHLandscape");
            item.frameKWHPortrait = obj.optDouble("frameKWHPortrait");
            item.uvTorch = obj.optBoolean("UVTorch");
            item.seriesProcessMode = obj.optBoolean("seriesProcessMode");
            return item;
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }
}
