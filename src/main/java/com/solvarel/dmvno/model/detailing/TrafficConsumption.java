/*
 * Holds traffic usage for a transaction group, as a Realm object that Gson fills from the matching
 * keys. It keeps the total amount and count as nullable Doubles, a unit string, ready-made amount
 * and average texts, and a per-day list of AmountPerDay points for charting. Every public getter
 * and setter passes through the realmGet$/realmSet$ pair of the same field.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.TrafficConsumptionRealmInterface;
public class TrafficConsumption extends RealmObject implements TrafficConsumptionRealmInterface {


    @SerializedName("amountText")
    @Expose
    private String amountText;
    @SerializedName("averageText")
    @Expose
    private String averageText;
    /**
     * Nothing here sorts the list; entries keep the order in which they were parsed or set, so a
     * chart built from them follows that order.
     */
    @SerializedName("amountPerDays")
    @Expose
    private RealmList<AmountPerDay> amountPerDays;
    /**
     * amount and count are boxed Doubles, so a missing JSON key leaves them null, and unboxing
     * them in arithmetic would throw NullPointerException.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("count")
    @Expose
    private Double count;
    @SerializedName("unit")
    @Expose
    private String unit;

    public TrafficConsumption() {
        // A managed Realm proxy gets its context injected first, so the list reset below runs
        // against an initialized proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The per-day list starts as null rather than empty, so getAmountPerDays returns null
        // until Gson or setAmountPerDays supplies a list.
        realmSet$amountPerDays(null);
    }

    public Double getAmount() {
        return realmGet$amount();
    }

    public RealmList<AmountPerDay> getAmountPerDays() {
        return realmGet$amountPerDays();
    }

    public String getAmountText() {
        return realmGet$amountText();
    }

    public String getAverageText() {
        return realmGet$averageText();
    }

    public Double getCount() {
        return realmGet$count();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public void setAmountPerDays(RealmList<AmountPerDay> amountPerDays) {
        realmSet$amountPerDays(amountPerDays);
    }

    public void setAmountText(String amountText) {
        realmSet$amountText(amountText);
    }

    public void setAverageText(String averageText) {
        realmSet$averageText(averageText);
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
    public RealmList realmGet$amountPerDays() {
        return amountPerDays;
    }

    @Override
    public String realmGet$amountText() {
        return amountText;
    }

    @Override
    public String realmGet$averageText() {
        return averageText;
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
    public void realmSet$amountPerDays(RealmList amountPerDays) {
        this.amountPerDays = amountPerDays;
    }

    @Override
    public void realmSet$amountText(String amountText) {
        this.amountText = amountText;
    }

    @Override
    public void realmSet$averageText(String averageText) {
        this.averageText = averageText;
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
