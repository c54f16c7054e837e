/*
 * Holds credentials for a Gson login body with the keys password and username. The constructor
 * takes the password first and the username second.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest extends BaseRequest {
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("username")
    private String username;

    public LoginRequest(String password, String username) {
        this.password = password;
        this.username = username;
    }
}
