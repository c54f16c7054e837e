/*
 * Pairs a Description display text with a raw string value for one time slot, both filled by Gson
 * from the keys text and value.
 */
package com.solvarel.dmvno.model.delivery_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class TimeSlot {

    @SerializedName("text")
    @Expose
    private Description text;
    /**
     * Kept as a raw string that nothing here parses or validates.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public Description getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setText(Description text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
