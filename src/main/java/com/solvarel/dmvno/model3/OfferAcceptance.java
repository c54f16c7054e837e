/*
 * Sends a yes or no answer. Because the field is a primitive boolean, Gson always writes the key,
 * including when it is false.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class OfferAcceptance {
    @SerializedName("offerAccepted")
    private boolean offerAccepted;

    public OfferAcceptance(boolean offerAccepted) {
        this.offerAccepted = offerAccepted;
    }
}
