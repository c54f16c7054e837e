/*
 * Serializes a single device identifier through Gson as the body {"deviceId": ...}.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class DeviceRequest {

    @SerializedName("deviceId")
    private String deviceId;

    public DeviceRequest(String deviceId) {
        this.deviceId = deviceId;
    }
}
