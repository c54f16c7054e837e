/*
 * Packs a phone number, a state and an order type for Gson to serialize. The fields are public,
 * set by the constructor and read directly, with no getters or checks.
 */
package com.solvarel.dmvno.model.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderMNPData {
    @Expose
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @Expose
    @SerializedName("state")
    public String state;
    @Expose
    @SerializedName("orderType")
    public String orderType;

    public OrderMNPData(final String phoneNumber, final String state, final String orderType) {
        this.phoneNumber = phoneNumber;
        this.state = state;
        this.orderType = orderType;
    }
}
