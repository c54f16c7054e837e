/*
 * Holds the token reply decoded by Gson: access and refresh token strings, state, an android
 * integer and encLogin. Every field carries @Expose, so a Gson requiring @Expose fills all five; a
 * missing key leaves its field null, and there are no setters.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("android")
    @Expose
    private Integer android;

    @SerializedName("encLogin")
    @Expose
    private String encLogin;

    public String getAccessToken() {
        return accessToken;
    }

    public Integer getAndroid() {
        return android;
    }

    public String getEncLogin() {
        return encLogin;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getState() {
        return state;
    }

}
