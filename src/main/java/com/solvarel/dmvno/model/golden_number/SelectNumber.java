/*
 * Bundles three strings that Gson writes under the keys phoneNumber, state and orderType; having
 * no @Expose, an expose-only Gson would skip all three.
 */
package com.solvarel.dmvno.model.golden_number;

import com.google.gson.annotations.SerializedName;

public class SelectNumber {
    public SelectNumber(String phoneNumber, String state, String orderType) {
        this.phoneNumber = phoneNumber;
        this.state = state;
        this.orderType = orderType;
    }

    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("state")
    public String state;
    @SerializedName("orderType")
    public String orderType;
}
