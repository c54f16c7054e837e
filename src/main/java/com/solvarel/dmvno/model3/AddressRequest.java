/*
 * Carries an address as three string keys for Gson: settlement, street and building. Under Gson's
 * default settings, a null argument leaves its key out of the JSON.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressRequest {
    @Expose
    @SerializedName("settlement")
    private String settlement;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("building")
    private String building;

    public AddressRequest(String settlement, String street, String building) {
        this.settlement = settlement;
        this.street = street;
        this.building = building;
    }
}
