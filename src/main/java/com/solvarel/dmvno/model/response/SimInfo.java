/*
 * Holds an imsi string, a Description text and a colorUrl decoded by Gson; the fields have no
 * setters and stay null when their keys are missing.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class SimInfo {

    @SerializedName("imsi")
    @Expose
    private String imsi;
    @SerializedName("text")
    @Expose
    private Description text;
    @SerializedName("colorUrl")
    @Expose
    private String colorUrl;

    public String getColorUrl() {
        return colorUrl;
    }

    public String getImsi() {
        return imsi;
    }

    public Description getText() {
        return text;
    }
}
