package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

/**
 * Holds a single Description read from the JSON key "text". It stays null when that key is
 * missing.
 */
public class TextBlock {

    @SerializedName("text")
    @Expose
    private Description text;

    public Description getText() {
        return text;
    }

    /*
     * The same text under the names the other-version screens read it by, which take this
     * response as ErrorEvent.
     */
    public Description getError() {
        return text;
    }

    public Description errorDescription() {
        return text;
    }

    public Description getMessage() {
        return text;
    }
}
