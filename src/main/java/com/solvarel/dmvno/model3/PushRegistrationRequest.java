/*
 * Links a device to a push token and a language for Gson. All three values are sent as strings
 * under keys that match the field names.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class PushRegistrationRequest {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("pushToken")
    private String pushToken;
    @SerializedName("language")
    private String language;

    public PushRegistrationRequest(String deviceId, String pushToken, String language) {
        this.deviceId = deviceId;
        this.pushToken = pushToken;
        this.language = language;
    }
}
