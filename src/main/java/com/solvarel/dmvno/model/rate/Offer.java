/*
 * Describes one tariff offer as Gson reads it from JSON: ids for the offer and its price, a charge
 * with currency, a volume with unit and an unlimited flag, a priority, a type, several Description
 * labels and a list of Accordeon items. The class only stores values, and each getter returns its
 * field as set. No method ties fields together, so for example volume is not cleared when
 * isUnlimited is true. Data holds a list of these objects.
 */
package com.solvarel.dmvno.model.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;

import io.realm.RealmList;

public class Offer  {

    @Expose
    @SerializedName("additionalName")
    private Description additionalName;
    /**
     * charge is a Double here, while Price keeps its charge as a Charge with an Integer amount, so
     * the two are not interchangeable.
     */
    @Expose
    @SerializedName("charge")
    private Double charge;
    @Expose
    @SerializedName("chargeName")
    private Description chargeName;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("description")
    private Description description;
    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private Description name;
    @Expose
    @SerializedName("priceId")
    private String priceId;
    @Expose
    @SerializedName("priceName")
    private Description priceName;
    /**
     * priority is a boxed Integer, so sorting offers by it must handle null for offers whose JSON
     * had no priority.
     */
    @Expose
    @SerializedName("priority")
    private Integer priority;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("typeName")
    private Description typeName;
    /**
     * The JSON key isUnlimited maps to accessors named getUnlimited and setUnlimited. As a boxed
     * Boolean it is null when absent, so test it with Boolean.TRUE.equals rather than unboxing.
     */
    @Expose
    @SerializedName("isUnlimited")
    private Boolean isUnlimited;
    /**
     * volume is a boxed Double whose unit sits apart in volumeUnit as a plain string, so a caller
     * showing the amount reads both.
     */
    @Expose
    @SerializedName("volume")
    private Double volume;
    @Expose
    @SerializedName("volumeName")
    private Description volumeName;
    @Expose
    @SerializedName("volumeUnit")
    private String volumeUnit;
    /**
     * Starts null and stays null when the JSON has no accordions key, so check getAccordions
     * before iterating. Offer itself does not extend RealmObject.
     */
    @Expose
    @SerializedName("accordions")
    private RealmList<Accordeon> accordions = null;

    public RealmList<Accordeon> getAccordions() {
        return accordions;
    }

    public Description getAdditionalName() {
        return additionalName;
    }

    public Double getCharge() {
        return charge;
    }

    public Description getChargeName() {
        return chargeName;
    }

    public String getCurrency() {
        return currency;
    }

    public Description getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public Description getName() {
        return name;
    }

    public String getPriceId() {
        return priceId;
    }

    public Description getPriceName() {
        return priceName;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getType() {
        return type;
    }

    public Description getTypeName() {
        return typeName;
    }

    public Boolean getUnlimited() {
        return isUnlimited;
    }

    public Double getVolume() {
        return volume;
    }

    public Description getVolumeName() {
        return volumeName;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public void setAccordions(RealmList<Accordeon> accordions) {
        this.accordions = accordions;
    }

    public void setAdditionalName(Description additionalName) {
        this.additionalName = additionalName;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }

    public void setChargeName(Description chargeName) {
        this.chargeName = chargeName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(Description name) {
        this.name = name;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setPriceName(Description priceName) {
        this.priceName = priceName;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(Description typeName) {
        this.typeName = typeName;
    }

    /**
     * Stores the argument as given, null included.
     */
    public void setUnlimited(Boolean unlimited) {
        isUnlimited = unlimited;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setVolumeName(Description volumeName) {
        this.volumeName = volumeName;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

}
