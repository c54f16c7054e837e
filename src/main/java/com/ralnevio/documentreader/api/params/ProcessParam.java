/*
 * Holds document processing options and converts them to and from JSON for the processing core.
 * The constructor seeds a locale-based date format and measurement system; fromJson overwrites
 * fields from a JSON string, toJSONObject writes back mostly the fields that are set or true, and
 * getCoreJson strips the capture-button scenario before the text goes to the core. Logging state
 * is shared with RegulaLog and DocumentReader through setLogs.
 */
package com.ralnevio.documentreader.api.params;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.DocumentReader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProcessParam {
    /**
     * Processing scenario
     */
    public String scenario = "";

    /**
     * Do log output
     */
    public boolean logs;
    /**
     * Backing flag for the "log" key, set only through setLogs; the public logs field above is not
     * read or written by any method here.
     */
    private boolean logEnable;

    /**
     * UV torch availability
     */
    public boolean uvTorchEnabled;

    /**
     * Units of length measurement system
     */
    public int measureSystem;

    /**
     * Capture button scenario, not passed to the core
     */
    public String captureButtonScenario;

    /**
     * Return an original uncropped image
     */
    public boolean returnUncroppedImage;

    /**
     * Date format for date fields. Default is the locale's short date pattern
     */
    public String dateFormat;

    /**
     * Folder for the session log
     */
    public String sessionLogFolder;

    /**
     * Disables the focusing check
     */
    public boolean disableFocusingCheck;

    /**
     * Scanning document types
     */
    public int[] documentIDList;

    /**
     * A flag that specifies that images should be saved. Default is false
     */
    public boolean debugSaveImages;

    /**
     * A flag that specifies that logs should be saved. Default is false
     */
    public boolean debugSaveLogs;

    /**
     * A flag that specifies the start of multipage processing
     */
    public boolean multipageProcessing;

    /**
     * A flag that specifies that cropped images should be saved. Default is false
     */
    public boolean debugSaveCroppedImages;

    /**
     * Set type barcodes which should be extracted in Mobile SDK
     */
    public String[] doBarcodes;

    /**
     * Set types of fields which should be extracted in Mobile SDK
     */
    public int[] fieldTypesFilter;

    /**
     * Use these custom params for core processing
     */
    public JSONObject customParams;

    public ProcessParam() {
        // Every new instance switches RegulaLog output off globally, even if another instance
        // enabled it.
        RegulaLog.isEnableLog = false;
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        String localizedPattern = simpleDateFormat.toLocalizedPattern();
        // The short date pattern is upper-cased, e.g. "M/d/yy" becomes "M/D/YY".
        dateFormat = localizedPattern.toUpperCase();

        String country = Locale.getDefault().getCountry();
        // Any other country code, including an empty one, falls to 0.
        if ("US".equals(country) || "LR".equals(country) || "MM".equals(country)) {
            measureSystem = 1;
        } else {
            measureSystem = 0;
        }
    }

    /**
     * Keys missing from the JSON reset their fields: optString gives "" for scenario, optBoolean
     * gives false, and measureSystem becomes 0 even if the constructor chose 1. Only dateFormat,
     * sessionLogFolder and the three arrays keep their previous values when the key is absent or
     * empty. A null or empty string leaves the object untouched; a parse failure or a wrong-typed
     * array element is logged and stops processing, leaving fields assigned before it changed.
     */
    public ProcessParam fromJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject params = new JSONObject(json);

                scenario = params.optString("scenario");

                // Reads key "log" and routes it through setLogs so RegulaLog and core logging
                // follow it; this touches the DocumentReader singleton on every parse.
                setLogs(params.optBoolean("log"));

                debugSaveLogs = params.optBoolean("debugSaveLogs");
                debugSaveImages = params.optBoolean("debugSaveImages");
                debugSaveCroppedImages = params.optBoolean("debugSaveCroppedImages");
                multipageProcessing = params.optBoolean("multipageProcessing");

                disableFocusingCheck = params.optBoolean("disableFocusingCheck");

                // JSON key uvTorchPresent maps to field uvTorchEnabled; toJSONObject writes it
                // under the same key.
                uvTorchEnabled = params.optBoolean("uvTorchPresent");

                measureSystem = params.optInt("measureSystem", 0);

                captureButtonScenario = params.optString("captureButtonScenario", null);

                returnUncroppedImage = params.optBoolean("returnUncroppedImage");

                customParams = params.optJSONObject("customParams");

                String format = params.optString("dateFormat");
                if (format != null && !format.isEmpty()) {
                    dateFormat = format;
                }

                String folderName = params.optString("sessionLogFolder");
                if (folderName != null && !folderName.isEmpty()) {
                    sessionLogFolder = folderName;
                }

                // JSON key is documentIdList; each element must be an int or getInt throws, which
                // ends the rest of the parse.
                JSONArray idList = params.optJSONArray("documentIdList");
                if (idList != null && idList.length() > 0) {
                    documentIDList = new int[idList.length()];
                    for (int i = 0; i < idList.length(); i++) {
                        documentIDList[i] = idList.getInt(i);
                    }
                }

                JSONArray barcodes = params.optJSONArray("doBarcodes");
                if (barcodes != null && barcodes.length() > 0) {
                    doBarcodes = new String[barcodes.length()];
                    for (int i = 0; i < barcodes.length(); i++) {
                        doBarcodes[i] = barcodes.getString(i);
                    }
                }

                JSONArray fieldTypes = params.optJSONArray("fieldTypesFilter");
                if (fieldTypes != null && fieldTypes.length() > 0) {
                    fieldTypesFilter = new int[fieldTypes.length()];
                    for (int i = 0; i < fieldTypes.length(); i++) {
                        fieldTypesFilter[i] = fieldTypes.getInt(i);
                    }
                }
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return this;
    }

    /**
     * Removes captureButtonScenario so it is not passed to the core, matching its field comment;
     * toJson keeps it.
     */
    public String getCoreJson() {
        JSONObject jsonObject = toJSONObject();
        if(jsonObject.has("captureButtonScenario"))
            jsonObject.remove("captureButtonScenario");
        return jsonObject.toString();
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    /**
     * Sets the local flag, the global RegulaLog switch and core logs together, so calling it after
     * the constructor re-enables logs the constructor turned off.
     */
    public void setLogs(boolean logs) {
        logEnable = logs;
        RegulaLog.isEnableLog = logEnable;
        DocumentReader.Instance().setEnableCoreLogs(logs);
    }

    /**
     * scenario and measureSystem are always written; booleans appear only when true, and other
     * values only when non-null (arrays only when non-empty), so a false flag and an absent key
     * read the same in fromJson.
     */
    public JSONObject toJSONObject() {
        JSONObject res = new JSONObject();

        try {
            res.put("scenario", scenario);
            res.put("measureSystem", measureSystem);

            if (uvTorchEnabled)
                res.put("uvTorchPresent", true);

            if (logEnable)
                res.put("log", true);

            if (debugSaveImages) {
                res.put("debugSaveImages", true);
            }

            if (debugSaveLogs) {
                res.put("debugSaveLogs", true);
            }

            if (multipageProcessing) {
                res.put("multipageProcessing", true);
            }

            if (dateFormat != null) {
                res.put("dateFormat", dateFormat);
            }

            if (debugSaveCroppedImages) {
                res.put("debugSaveCroppedImages", true);
            }

            if (sessionLogFolder != null) {
                res.put("sessionLogFolder", sessionLogFolder);
            }

            if (documentIDList != null && documentIDList.length > 0) {
                JSONArray idList = new JSONArray();
                for (int id : documentIDList) {
                    idList.put(id);
                }
                res.put("documentIdList", idList);
            }

            if (doBarcodes != null && doBarcodes.length > 0) {
                JSONArray barcodes = new JSONArray();
                for (String str : doBarcodes) {
                    barcodes.put(str);
                }
                res.put("doBarcodes", barcodes);
            }

            if (fieldTypesFilter != null && fieldTypesFilter.length > 0) {
                JSONArray fieldTypes = new JSONArray();
                for (int fieldType : fieldTypesFilter) {
                    fieldTypes.put(fieldType);
                }
                res.put("fieldTypesFilter", fieldTypes);
            }

            if (disableFocusingCheck) {
                res.put("disableFocusingCheck", true);
            }

            if (captureButtonScenario != null) {
                res.put("captureButtonScenario", captureButtonScenario);
            }

            if (returnUncroppedImage) {
                res.put("returnUncroppedImage", true);
            }

            if (customParams != null) {
                res.put("customParams", customParams);
            }
            
        } catch (Exception e) {
            // Logged only; the object built so far is still returned.
            RegulaLog.d(e);
        }

        return res;
    }

    public String toJson() {
        JSONObject json = toJSONObject();
        return json.toString();
    }
}
