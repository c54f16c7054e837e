/*
 * Holds an Integer amount with a Description unit of measure as a Realm object that Gson can also
 * fill from JSON; Price uses it for its rounded charge. The public getters and setters forward to
 * realmGet$ and realmSet$ methods. A Realm proxy subclass that overrides those reads and writes
 * the database, while an unmanaged instance uses its own fields.
 */
package com.solvarel.dmvno.model.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.VolumeRoundedRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VolumeRounded extends RealmObject implements VolumeRoundedRealmInterface {
    @Expose
    @SerializedName("amount")
    private Integer amount;
    @Expose
    @SerializedName("unitOfMeasure")
    private Description unitOfMeasure;

    public VolumeRounded() {
        // a managed proxy sets up its Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getAmount() {
        return realmGet$amount();
    }

    public Description getUnitOfMeasure() {
        return realmGet$unitOfMeasure();
    }

    /**
     * Accepts null, which a later getAmount returns as is.
     */
    public void setAmount(final Integer amount) {
        realmSet$amount(amount);
    }

    public void setUnitOfMeasure(final Description unitOfMeasure) {
        realmSet$unitOfMeasure(unitOfMeasure);
    }

    @Override
    public Integer realmGet$amount() {
        return amount;
    }

    @Override
    public Description realmGet$unitOfMeasure() {
        return unitOfMeasure;
    }

    @Override
    public void realmSet$amount(Integer amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$unitOfMeasure(Description unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }
}
