/*
 * Groups a list of Offer objects with a selected value, as Gson reads one section of RateData.
 */
package com.solvarel.dmvno.model.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Starts null and stays null if the JSON has no offers key, so check before iterating.
     */
    @Expose
    @SerializedName("offers")
    private List<Offer> offers = null;
    @Expose
    @SerializedName("selected")
    private Integer selected;

    public List<Offer> getOffers() {
        return offers;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }
}
