/*
 * Describes one roaming parameter as a Realm object that Gson fills from JSON. It holds an amount
 * with its unit and Description amount name, an unlimited flag, icon fields for a URL and a bitmap
 * string, an id, and Description name and description. Every public accessor forwards to a
 * realmGet$ or realmSet$ method. On a plain instance that method reads or writes the field, and a
 * RealmObjectProxy subclass can override it. The constructor lets such a proxy run its setup hook
 * first.
 */
package com.solvarel.dmvno.model.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.ParameterRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class Parameter extends RealmObject
    implements ParameterRealmInterface {

    /**
     * Boxed, so a missing amount stays null rather than 0.0, and callers that unbox it must check
     * for null first.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;

    @Expose
    @SerializedName("amountName")
    private Description amountName;

    @Expose
    @SerializedName("description")
    private Description description;

    /**
     * Kept as the String received from JSON; nothing in this class turns it into an image or
     * checks its content.
     */
    @Expose
    @SerializedName("iconBitmap")
    private String iconBitmap;

    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * The JSON key and the field are named isUnlimited, while the public accessors drop the prefix
     * (getUnlimited, setUnlimited). Renaming the field therefore needs the SerializedName value
     * kept, or the payload key stops matching.
     */
    @Expose
    @SerializedName("isUnlimited")
    private Boolean isUnlimited;

    @Expose
    @SerializedName("name")
    private Description name;

    @Expose
    @SerializedName("unit")
    private String unit;

    public Parameter() {
        // Only a proxy subclass takes this branch. For an object created with new, the branch is
        // skipped and every field keeps its null default.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public Double getAmount() {
        return realmGet$amount();
    }

    public Description getAmountName() {
        return realmGet$amountName();
    }

    public Description getDescription() {
        return realmGet$description();
    }

    public String getIconBitmap() {
        return realmGet$iconBitmap();
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public String getId() {
        return realmGet$id();
    }

    public Description getName() {
        return realmGet$name();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    /**
     * Returns the boxed flag as stored, so it is null when never set or absent from the JSON.
     * Treat it as a Boolean rather than a boolean to avoid a NullPointerException on unboxing.
     */
    public Boolean getUnlimited() {
        return realmGet$isUnlimited();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public void setAmountName(Description amountName) {
        realmSet$amountName(amountName);
    }

    public void setDescription(Description description) {
        realmSet$description(description);
    }

    public void setIconBitmap(String iconBitmap) {
        realmSet$iconBitmap(iconBitmap);
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    public void setUnlimited(Boolean unlimited) {
        realmSet$isUnlimited(unlimited);
    }

    @Override
    public Double realmGet$amount() {
        return this.amount;
    }

    @Override
    public Description realmGet$amountName() {
        return this.amountName;
    }

    @Override
    public Description realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$iconBitmap() {
        return this.iconBitmap;
    }

    @Override
    public String realmGet$iconUrl() {
        return this.iconUrl;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Boolean realmGet$isUnlimited() {
        return this.isUnlimited;
    }

    @Override
    public Description realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$unit() {
        return this.unit;
    }

    @Override
    public void realmSet$amount(Double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$amountName(Description amountName) {
        this.amountName = amountName;
    }

    @Override
    public void realmSet$description(Description description) {
        this.description = description;
    }

    @Override
    public void realmSet$iconBitmap(String iconBitmap) {
        this.iconBitmap = iconBitmap;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isUnlimited(Boolean isUnlimited) {
        this.isUnlimited = isUnlimited;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }
}
