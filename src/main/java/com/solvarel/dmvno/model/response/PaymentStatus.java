/*
 * Holds a payment state decoded by Gson: a raw status string, an Integer amount and two
 * Description texts, displayStatus and text. amount is an Integer, so a fractional amount in the
 * JSON fails to parse rather than being rounded.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class PaymentStatus {

    @SerializedName("displayStatus")
    @Expose
    private Description displayStatus;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("text")
    @Expose
    private Description text;

    public Integer getAmount() {
        return amount;
    }

    public Description getDisplayStatus() {
        return displayStatus;
    }

    public String getStatus() {
        return status;
    }

    public Description getText() {
        return text;
    }
}
