/*
 * Holds the outcome of a license check in a single shared instance that is created on first use
 * and refilled from JSON. Both fromJson overloads write into that instance and return it, so
 * values from an earlier parse stay unless overwritten. The string overload returns the current
 * instance when the text is empty or unparsable. Nested info is handed to
 * Result_LicenseInfo.fromJSON.
 */
package com.ralnevio.documentreader.api;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class Result_License {
    private static Result_License instance = null;

    private boolean mShowLogo;
    private boolean mStatus;
    private String mMessage;

    private Date expiryDate;
    private ArrayList<String> countryFilter;

    public Result_LicenseInfo info;

    @Deprecated
    public boolean showLogo;
    @Deprecated
    public String message;

    @Deprecated
    public boolean status;

    private Result_License() {
        mShowLogo = false;
        mStatus = false;
        mMessage = "Not checked";
    }

    /**
     * Creates the instance lazily without synchronization; because the constructor is private,
     * this is the only way to obtain one.
     */
    public static Result_License Instance() {
        if (instance == null) instance = new Result_License();
        return instance;
    }

    Result_License fromJson(String json) {
        if (json != null && !json.isEmpty())
        {
            try {
                return fromJson(new JSONObject(json));
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return Instance();
    }

    /**
     * Returns a shallow copy so callers cannot change the stored list; it stays null until a
     * non-empty filter has been parsed.
     */
    public List<String> getCountryFilter() { return countryFilter != null ? (ArrayList<String>)countryFilter.clone() : null; }
    public Date getExpiryDate() { return expiryDate; }
    public String getMessage() { return mMessage; }
    public boolean isShowLogo() { return mShowLogo; }
    public boolean isStatus() { return mStatus; }

    Result_License fromJson(JSONObject object) {
        try {
            // The value is read as seconds since the epoch and scaled to milliseconds, so 1000
            // becomes 1,000,000 ms; a missing key clears the date.
            Instance().expiryDate = object.has("expiryDate") ? new Date(object.getLong("expiryDate") * 1000) : null;
            Instance().mMessage = object.optString("message", "Not checked");
            Instance().mShowLogo = object.optBoolean("showLogo", false);
            Instance().mStatus = object.optBoolean("status", false);

            // A missing key yields an empty string, which skips this block and leaves any earlier
            // list in place; "a, b" splits and trims to [a, b].
            String countryFilterStr = object.optString("countryFilter");
            if (countryFilterStr != null && !countryFilterStr.isEmpty()) {
                this.countryFilter = new ArrayList<>();

                String[] filterArray = countryFilterStr.split(",");
                for (String country : filterArray) {
                    this.countryFilter.add(country.trim());
                }
            }

            JSONObject infoObject = object.optJSONObject("info");
            if(infoObject != null) Instance().info = Result_LicenseInfo.fromJSON(infoObject.toString());
        } catch (Exception ex) {
            RegulaLog.d(ex);
        }
        return Instance();
    }
}
