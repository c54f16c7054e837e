/*
 * Carries one phone number string, which Gson writes under the key "newNumber".
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class NewNumberRequest {
    @SerializedName("newNumber")
    private String newNumber;

    public NewNumberRequest(String newNumber) {
        this.newNumber = newNumber;
    }
}
