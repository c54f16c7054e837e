package com.ralnevio.documentreader.api;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * Class contains information about license
 */
public class LicenseResult {

    /**
     * Created lazily by Instance(), with no locking.
     */
    private static LicenseResult instance;

    /**
     * Default constructor
     */
    private LicenseResult() {
    }

    /**
     * Get instance of LicenseResult
     *
     * @return instance of LicenseResult
     */
    public static LicenseResult Instance() {
        if (instance == null) {
            instance = new LicenseResult();
        }
        return instance;
    }

    /**
     * Get information from json string
     * @param jsonStr - json string with information about license
     * @return - filled LicenseResult object
     */
    LicenseResult fromJson(String jsonStr) {
        // Null, empty or unparsable input returns null instead of the shared instance.
        if (jsonStr != null && !jsonStr.isEmpty()) {
            try {
                return fromJson(new JSONObject(jsonStr));
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }

    /**
     * Get license result data
     * @return - information about license
     */
    public Result_License license() {

        // Every call returns the same shared Result_License object.
        return Result_License.Instance();
    }

    /**
     * Always returns the shared instance; null input leaves its data unchanged.
     */
    LicenseResult fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            Instance().license().fromJson(jsonObject);
        }
        return Instance();
    }
}
