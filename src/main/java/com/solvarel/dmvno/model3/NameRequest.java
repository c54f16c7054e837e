/*
 * Wraps one name string, which Gson serializes as {"name": ...}.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class NameRequest {
    @SerializedName("name")
    private String name;

    public NameRequest(String name) {
        this.name = name;
    }
}
