/*
 * Holds an address decoded by Gson from the keys building, settlement and street; settlement is an
 * Integer, so a non-numeric settlement fails to parse, and a missing key leaves its field null.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressInfo {

    @SerializedName("building")
    @Expose
    private String building;
    @SerializedName("settlement")
    @Expose
    private Integer settlement;
    @SerializedName("street")
    @Expose
    private String street;

    public String getBuilding() {
        return building;
    }

    public Integer getSettlement() {
        return settlement;
    }

    public String getStreet() {
        return street;
    }
}
