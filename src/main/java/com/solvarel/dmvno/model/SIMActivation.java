/*
 * Gson model of a SIM activation state: localized display text in Description form, a status
 * string, and two numeric values for progress and amount. Every field is null until set or filled
 * from JSON.
 */
package com.solvarel.dmvno.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIMActivation {

    @SerializedName("displayText")
    @Expose
    private Description displayText;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Boxed Double so a missing or null value stays null; unboxing it into a double in that case
     * throws a NullPointerException.
     */
    @SerializedName("progress")
    @Expose
    private Double progress;

    /**
     * Same boxed handling as progress: read it into a primitive only after a null check.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;

    /**
     *
     * @return
     * The displayText
     */
    public Description getDisplayText() {
        return displayText;
    }

    /**
     *
     * @param displayText
     * The displayText
     */
    public void setDisplayText(Description displayText) {
        this.displayText = displayText;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The progress
     */
    public Double getProgress() {
        return progress;
    }

    /**
     *
     * @param progress
     * The progress
     */
    public void setProgress(Double progress) {
        this.progress = progress;
    }

    /**
     *
     * @return
     * The amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     *
     * @param amount
     * The amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
