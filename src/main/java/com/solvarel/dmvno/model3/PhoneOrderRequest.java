/*
 * Pairs an order type with a phone number for Gson, producing {"orderType": ..., "phoneNumber":
 * ...}. A null argument drops its key by default.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class PhoneOrderRequest {
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public PhoneOrderRequest(String orderType, String phoneNumber) {
        this.orderType = orderType;
        this.phoneNumber = phoneNumber;
    }
}
