/*
 * Holds delivery details as Gson reads them from JSON: an address made of settlement, street,
 * building and flat, a date and a time kept as strings, a raw status with a Description for
 * display, and a progress value. Nothing here parses or checks the fields. Each getter returns
 * exactly what the JSON held, or null for a missing key.
 */
package com.solvarel.dmvno.model.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class DeliveryInfo {

    @Expose
    @SerializedName("building")
    private String building;
    /**
     * date and time stay separate, unparsed strings, so their format depends on the JSON source
     * and the caller must parse them.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("displayStatus")
    private Description displayStatus;
    @Expose
    @SerializedName("flat")
    private String flat;
    /**
     * progress and settlement are boxed, so either can be null, and unboxing a null would throw.
     */
    @Expose
    @SerializedName("progress")
    private Double progress;
    @Expose
    @SerializedName("settlement")
    private Integer settlement;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("time")
    private String time;

    public String getBuilding() {
        return building;
    }

    public String getDate() {
        return date;
    }

    public Description getDisplayStatus() {
        return displayStatus;
    }

    public String getFlat() {
        return flat;
    }

    public Double getProgress() {
        return progress;
    }

    public Integer getSettlement() {
        return settlement;
    }

    public String getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
    }

    public String getTime() {
        return time;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDisplayStatus(Description displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setProgress(Double progress) {
        this.progress = progress;
    }

    public void setSettlement(Integer settlement) {
        this.settlement = settlement;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
