/*
 * Confirms an action with a one-time code. Gson writes targetId as the numeric key "id", for
 * example {"action":...,"otp":"1234","id":7}.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class OtpConfirmRequest {
    @SerializedName("action")
    private String action;
    @SerializedName("otp")
    private String otp;
    @SerializedName("id")
    private Integer targetId;

    public OtpConfirmRequest(String action, String otp, Integer targetId) {
        this.action = action;
        this.otp = otp;
        this.targetId = targetId;
    }
}
