/*
 * Models consumption measured in units: an amount, a count, a unit string and a Description of the
 * amount. Gson fills it and Realm stores it as the unit part of a GroupedTransaction. Public
 * getters and setters forward to realmGet$ and realmSet$, which a managed proxy overrides to read
 * and write the database instead of the fields.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.UnitConsumptionRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UnitConsumption extends RealmObject implements UnitConsumptionRealmInterface {

    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("amountText")
    @Expose
    private Description amountText;
    /**
     * Count is a Double kept separate from amount. Nothing here relates the two or requires either
     * to be whole or non-negative.
     */
    @SerializedName("count")
    @Expose
    private Double count;
    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * Injects the context only on proxy subclasses, before any accessor runs.
     */
    public UnitConsumption() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Double getAmount() {
        return realmGet$amount();
    }

    public Description getAmountText() {
        return realmGet$amountText();
    }

    /**
     * Boxed Double, so a count missing from the JSON comes back as null.
     */
    public Double getCount() {
        return realmGet$count();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public void setAmountText(Description amountText) {
        realmSet$amountText(amountText);
    }

    public void setCount(Double count) {
        realmSet$count(count);
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    @Override
    public Double realmGet$amount() {
        return amount;
    }

    @Override
    public Description realmGet$amountText() {
        return amountText;
    }

    @Override
    public Double realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$amount(Double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$amountText(Description amountText) {
        this.amountText = amountText;
    }

    @Override
    public void realmSet$count(Double count) {
        this.count = count;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }
}
