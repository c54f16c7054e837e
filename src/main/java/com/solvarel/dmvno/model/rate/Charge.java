/*
 * Holds a price charge as Gson reads it from JSON: an Integer amount and a Description unit, with
 * plain getters and setters. Price embeds it as its charge field.
 */
package com.solvarel.dmvno.model.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class Charge {

    @Expose
    @SerializedName("amount")
    private Integer amount;
    @Expose
    @SerializedName("unit")
    private Description unit;

    public Integer getAmount() {
        return amount;
    }

    public Description getUnit() {
        return unit;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setUnit(Description unit) {
        this.unit = unit;
    }
}
