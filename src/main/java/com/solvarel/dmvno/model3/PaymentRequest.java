/*
 * Describes a payment of an amount for an msisdn. The two-argument constructor leaves cardId null,
 * so Gson omits that key by default; the three-argument constructor adds it.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest {
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("msisdn")
    private String msisdn;
    @Expose
    @SerializedName("cardId")
    private Integer cardId;

    public PaymentRequest(Double amount, String msisdn) {
        this.amount = amount;
        this.msisdn = msisdn;
    }

    public PaymentRequest(Double amount, String msisdn, Integer cardId) {
        this.amount = amount;
        this.msisdn = msisdn;
        this.cardId = cardId;
    }
}
