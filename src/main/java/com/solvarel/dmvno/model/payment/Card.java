/*
 * Holds a payment card that Gson reads from or writes to JSON, with a constructor that fills all
 * three serialized fields. The public checked flag is transient, so Gson skips it and it starts
 * false on every new instance.
 */
package com.solvarel.dmvno.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Card {

    @Expose
    @SerializedName("cardId")
    private Integer cardId;
    @Expose
    @SerializedName("mask")
    private String mask;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Stores the values as given, without checks, so a null cardId comes back null from getCardId;
     * unboxing that into an int would throw.
     */
    public Card(final Integer cardId, final String mask, final String type) {
        this.cardId = cardId;
        this.mask = mask;
        this.type = type;
    }

    public Integer getCardId() {
        return cardId;
    }

    public String getMask() {
        return mask;
    }

    public String getType() {
        return type;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setType(String type) {
        this.type = type;
    }
    
    
    // if the status is checked
    public transient boolean checked;

}
