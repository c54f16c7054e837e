/*
 * Models a consumed quantity: an amount in a named unit plus a Description of that amount, filled
 * from JSON by Gson and persistable by Realm. Every public getter and setter delegates to a
 * realmGet$ or realmSet$ accessor, so a managed proxy can send reads and writes to the database.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.ConsumptionRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Consumption extends RealmObject implements ConsumptionRealmInterface {

    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("amountText")
    @Expose
    private Description amountText;
    /**
     * Unit is free text, and nothing here checks it against amount.
     */
    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * The proxy check limits context injection to managed subclasses. Plain instances built by
     * Gson or by code skip it.
     */
    public Consumption() {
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

    public String getUnit() {
        return realmGet$unit();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public void setAmountText(Description amountText) {
        realmSet$amountText(amountText);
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
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }
}
