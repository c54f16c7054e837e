/*
 * Wraps one language value, which Gson serializes under the key "language".
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class LanguageRequest {
    @SerializedName("language")
    private String language;

    public LanguageRequest(String language) {
        this.language = language;
    }
}
