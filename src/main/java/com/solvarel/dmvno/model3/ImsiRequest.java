/*
 * Wraps one IMSI string for Gson as the body {"imsi": ...}.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class ImsiRequest {
    @SerializedName("imsi")
    private String imsi;

    public ImsiRequest(String imsi) {
        this.imsi = imsi;
    }
}
