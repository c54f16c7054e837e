/*
 * Holds a payment id and a URL decoded by Gson from the keys paymentId and url, both read-only and
 * null when absent.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentLink {

    @SerializedName("paymentId")
    @Expose
    private String paymentId;
    @SerializedName("url")
    @Expose
    private String url;

    public String getPaymentId() {
        return paymentId;
    }

    public String getUrl() {
        return url;
    }

}
