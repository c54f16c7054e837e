package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The session a sign-in provider's code opens, and whether it is the account's first sign-in.
 */
public class SocialTokenResponse extends TokenResponse {

    @SerializedName("isNewUser")
    @Expose
    private Boolean isNewUser;

    public Boolean getIsNewUser() {
        return isNewUser;
    }
}
