/*
 * Models the funds part of a GroupedTransaction: an amount, its currency, a Description of the
 * amount and a name, parsed by Gson and persisted by Realm. Its fields match Charge, but it is a
 * separate Realm class, so objects of one are never stored as the other. Every public accessor
 * forwards to a realmGet$ or realmSet$ method, which a managed proxy overrides to reach the
 * database.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.FundsConsumptionRealmInterface;
public class FundsConsumption extends RealmObject implements FundsConsumptionRealmInterface {

    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("amountText")
    @Expose
    private Description amountText;
    /**
     * Currency is a bare string that nothing here checks against a list of codes.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("name")
    @Expose
    private Description name;

    /**
     * Runs context injection only when this is a Realm proxy. The injection has to come before any
     * accessor call on that proxy.
     */
    public FundsConsumption() {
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
