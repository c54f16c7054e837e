/*
 * Models one transaction line, parsed by Gson and stored in Realm. It holds a charge, a
 * consumption, a name, an icon URL string, operator and opponent strings, a timestamp and a
 * numeric entry id. Through compareTo it orders itself newest first by timestamp, so sorting a
 * list of entries puts the largest timestamp at index 0. Public accessors forward to realmGet$ and
 * realmSet$ methods, which a managed proxy overrides to reach the database. Unlike
 * GroupedTransaction, it declares no primary key.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.TransactionEntryRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class TransactionEntry extends RealmObject implements Comparable<TransactionEntry>, TransactionEntryRealmInterface {

    @SerializedName("charge")
    @Expose
    private Charge charge;
    @SerializedName("consumption")
    @Expose
    private Consumption consumption;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("name")
    @Expose
    private Description name;
    @SerializedName("operator")
    @Expose
    private String operator;
    @SerializedName("opponent")
    @Expose
    private String opponent;
    /**
     * Boxed Long that compareTo reads. A null value throws NullPointerException when it is unboxed
     * for new Date.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;
    /**
     * Held as a Double rather than a key, so nothing here enforces uniqueness.
     */
    @SerializedName("transactionEntryId")
    @Expose
    private Double transactionEntryId;

    /**
     * Injects the Realm object context only when the object is constructed as a proxy.
     */
    public TransactionEntry() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Charge getCharge() {
        return realmGet$charge();
    }

    public Consumption getConsumption() {
        return realmGet$consumption();
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public Description getName() {
        return realmGet$name();
    }

    public String getOperator() {
        return realmGet$operator();
    }

    public String getOpponent() {
        return realmGet$opponent();
    }

    /**
     * Reads through realmGet$timestamp, so compareTo on a managed entry gets the stored value from
     * the proxy.
     */
    public Long getTimestamp() {
        return realmGet$timestamp();
    }

    public Double getTransactionEntryId() {
        return realmGet$transactionEntryId();
    }

    public void setCharge(Charge charge) {
        realmSet$charge(charge);
    }

    public void setConsumption(Consumption consumption) {
        realmSet$consumption(consumption);
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    public void setOperator(String operator) {
        realmSet$operator(operator);
    }

    public void setOpponent(String opponent) {
        realmSet$opponent(opponent);
    }

    public void setTimestamp(Long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public void setTransactionEntryId(Double transactionEntryId) {
        realmSet$transactionEntryId(transactionEntryId);
    }

    /**
     * Compares the other entry's timestamp against this one's, which reverses natural order so
     * that larger timestamps sort first. For example, with this at 1000 and other at 2000,
     * Date(2000).compareTo(Date(1000)) is 1, so this sorts after the other. Equal timestamps give
     * 0, and wrapping the values in Date gives the same sign as comparing the longs directly.
     */
    @Override
    public int compareTo(TransactionEntry transactionEntry) {
        return new Date(transactionEntry.getTimestamp()).compareTo(new Date(this.getTimestamp()));
    }

    @Override
    public Charge realmGet$charge() {
        return charge;
    }

    @Override
    public Consumption realmGet$consumption() {
        return consumption;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public Description realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$operator() {
        return operator;
    }

    @Override
    public String realmGet$opponent() {
        return opponent;
    }

    @Override
    public Long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public Double realmGet$transactionEntryId() {
        return transactionEntryId;
    }

    @Override
    public void realmSet$charge(Charge charge) {
        this.charge = charge;
    }

    @Override
    public void realmSet$consumption(Consumption consumption) {
        this.consumption = consumption;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$operator(String operator) {
        this.operator = operator;
    }

    @Override
    public void realmSet$opponent(String opponent) {
        this.opponent = opponent;
    }

    @Override
    public void realmSet$timestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$transactionEntryId(Double transactionEntryId) {
        this.transactionEntryId = transactionEntryId;
    }
}
