/*
 * Pairs a recipient with a document number for Gson, written under the keys recipient and
 * docNumber.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class RecipientRequest {
    @SerializedName("recipient")
    private String recipient;
    @SerializedName("docNumber")
    private String docNumber;

    public RecipientRequest(String recipient, String docNumber) {
        this.recipient = recipient;
        this.docNumber = docNumber;
    }
}
