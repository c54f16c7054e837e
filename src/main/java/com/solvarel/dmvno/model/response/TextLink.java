/*
 * Pairs a Description text with a url string decoded by Gson and extends the empty BaseModel; both
 * fields are read-only and null when their keys are absent.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class TextLink extends BaseModel {

    @SerializedName("text")
    @Expose
    private Description text;
    @SerializedName("url")
    @Expose
    private String url;

    public Description getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
