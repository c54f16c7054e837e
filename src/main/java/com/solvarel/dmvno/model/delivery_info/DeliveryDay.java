/*
 * Holds one delivery day as parsed from JSON by Gson. It carries whether the day is available, its
 * date as an unparsed string, a Description name and the time slots offered that day. It is a
 * plain object with no Realm persistence, so the fields are read and written directly.
 */
package com.solvarel.dmvno.model.delivery_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import java.util.List;

public class DeliveryDay {

    /**
     * Boxed Boolean, so a missing key stays null rather than false, and unboxing it in a caller
     * would then throw.
     */
    @SerializedName("available")
    @Expose
    private Boolean available;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("name")
    @Expose
    private Description name;
    /**
     * Stays null, not empty, when the JSON has no timeSlots key, so callers of getTimeSlots must
     * check for null before iterating.
     */
    @SerializedName("timeSlots")
    @Expose
    private List<TimeSlot> timeSlots = null;

    public Boolean getAvailable() {
        return available;
    }

    public String getDate() {
        return date;
    }

    public Description getName() {
        return name;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(Description name) {
        this.name = name;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

}
