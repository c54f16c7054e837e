/*
 * Models one monetary charge: an amount, its currency, a Description of the amount and a name,
 * which Gson fills from JSON and Realm can persist. Public getters and setters never touch the
 * fields directly. They call the realmGet$ and realmSet$ accessors instead. On an unmanaged
 * instance those accessors read and write the fields, and on a managed Realm proxy they are
 * overridden to go to the database.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.ChargeRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Charge extends RealmObject implements ChargeRealmInterface {

    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("amountText")
    @Expose
    private Description amountText;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("name")
    @Expose
    private Description name;

    /**
     * Only a Realm proxy subclass passes the instanceof check, and it needs its object context
     * injected before any accessor runs. A plain new Charge() skips this.
     */
    public Charge() {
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

    public String getCurrency() {
        return realmGet$currency();
    }

    public Description getName() {
        return realmGet$name();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public void setAmountText(Description amountText) {
        realmSet$amountText(amountText);
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setName(Description name) {
        realmSet$name(name);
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
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public Description realmGet$name() {
        return name;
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
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }
}
