/*
 * Groups a list of CalculatorBundle options under a type, a Description typeName and an Integer
 * selected value, mapped from JSON by Gson and stored through Realm. The public accessors delegate
 * to realmGet$ and realmSet$ overrides, which are the only methods that touch the fields, and
 * availableBundles starts as null.
 */
package com.solvarel.dmvno.model.offer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.OfferBundleRealmInterface;
import io.realm.internal.RealmObjectProxy;

@Deprecated
public class OfferBundle extends RealmObject implements OfferBundleRealmInterface {

    /**
     * Holds the CalculatorBundle elements read from the "availableBundles" key. Each element's own
     * transient selected flag is separate from the selected field here.
     */
    @SerializedName("availableBundles")
    @Expose
    private RealmList<CalculatorBundle> availableBundles;
    /**
     * A boxed Integer mapped from JSON, unlike the boolean flag on each CalculatorBundle, so it
     * may be null.
     */
    @SerializedName("selected")
    @Expose
    private Integer selected;

    @SerializedName("type")
    private String type;

    @SerializedName("typeName")
    @Expose
    private Description typeName;

    public OfferBundle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // availableBundles starts as null, not an empty list, so the result of getAvailableBundles
        // must be null-checked before iterating.
        realmSet$availableBundles(null);
    }

    /**
     * @return The availableBundles
     */
    public RealmList<CalculatorBundle> getAvailableBundles() {
        return realmGet$availableBundles();
    }

    public void setAvailableBundles(RealmList<CalculatorBundle> availableBundles) {
        realmSet$availableBundles(availableBundles);
    }

    /**
     * @return The selected
     */
    public Integer getSelected() {
        return realmGet$selected();
    }

    /**
     * @param selected The selected
     */
    public void setSelected(Integer selected) {
        realmSet$selected(selected);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * @return The typeName
     */
    public Description getTypeName() {
        return realmGet$typeName();
    }

    /**
     * @param typeName The typeName
     */
    public void setTypeName(Description typeName) {
        realmSet$typeName(typeName);
    }

    @Override
    public RealmList realmGet$availableBundles() {
        return availableBundles;
    }

    @Override
    public Integer realmGet$selected() {
        return selected;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public Description realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$availableBundles(RealmList availableBundles) {
        this.availableBundles = availableBundles;
    }

    @Override
    public void realmSet$selected(Integer selected) {
        this.selected = selected;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$typeName(Description typeName) {
        this.typeName = typeName;
    }

}
