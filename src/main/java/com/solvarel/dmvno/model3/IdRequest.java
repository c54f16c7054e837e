/*
 * Sends one identifier, which Gson writes as a string under the key "id".
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class IdRequest {
    @SerializedName("id")
    private String requestId;

    public IdRequest(String requestId) {
        this.requestId = requestId;
    }
}
