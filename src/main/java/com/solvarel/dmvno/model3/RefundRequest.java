/*
 * Carries a refund's reason, recipient and refund value as three strings, assigned in the order
 * the constructor takes them.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class RefundRequest {
    @SerializedName("reason")
    private String reason;
    @SerializedName("recipient")
    private String recipient;
    @SerializedName("refund")
    private String refund;

    public RefundRequest(String reason, String recipient, String refund) {
        this.reason = reason;
        this.recipient = recipient;
        this.refund = refund;
    }
}
