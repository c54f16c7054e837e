/*
 * Holds one Integer id from the key id; it lacks @Expose, so a Gson requiring @Expose leaves it
 * null.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.SerializedName;

public class IdHolder {

    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }

    public IdHolder() {
    }
}
