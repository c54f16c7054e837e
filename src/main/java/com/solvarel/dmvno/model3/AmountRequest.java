/*
 * Wraps one amount for Gson, so new AmountRequest(100.0) serializes as {"amount":100.0}.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class AmountRequest {
    @SerializedName("amount")
    private Double amount;

    public AmountRequest(Double amount) {
        this.amount = amount;
    }
}
