/*
 * Holds one price as Gson reads it from JSON: an id, a Description name, an exact charge as a
 * Charge and a rounded charge as a VolumeRounded. Each field is reached through a plain getter and
 * setter.
 */
package com.solvarel.dmvno.model.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class Price {

    @Expose
    @SerializedName("charge")
    private Charge charge;
    /**
     * chargeRounded reuses VolumeRounded, a Realm object, so it carries an Integer amount with a
     * Description unit of measure.
     */
    @Expose
    @SerializedName("chargeRounded")
    private VolumeRounded chargeRounded;
    @Expose
    @SerializedName("name")
    private Description name;
    @Expose
    @SerializedName("priceId")
    private String priceId;

    public Charge getCharge() {
        return charge;
    }

    public VolumeRounded getChargeRounded() {
        return chargeRounded;
    }

    public Description getName() {
        return name;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    public void setChargeRounded(VolumeRounded chargeRounded) {
        this.chargeRounded = chargeRounded;
    }

    public void setName(Description name) {
        this.name = name;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
