/*
 * Holds a refresh token and its username for Gson. As in LoginRequest, the constructor takes the
 * token first and the username second.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    @Expose
    @SerializedName("username")
    private String username;

    public RefreshTokenRequest(String refreshToken, String username) {
        this.refreshToken = refreshToken;
        this.username = username;
    }
}
