/*
 * Builds one of two bodies. The boolean constructor sets sms and push, and the string constructor
 * sets only language.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class NotificationSettings {
    @SerializedName("sms")
    private Boolean sms;
    @SerializedName("push")
    private Boolean push;
    @SerializedName("language")
    private String language;

    public NotificationSettings(Boolean sms, Boolean push) {
        this.sms = sms;
        this.push = push;
    }

    /**
     * Leaves sms and push null, so by default Gson writes only {"language": ...}.
     */
    public NotificationSettings(String language) {
        this.language = language;
    }
}
