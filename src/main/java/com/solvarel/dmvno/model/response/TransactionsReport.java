package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.detailing.GroupedTransaction;
import com.solvarel.dmvno.model.detailing.Summary;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TransactionsReportRealmInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted report filled from JSON. The public getters read through the overridable
 * realmGet$ accessors instead of the fields, so a subclass overriding those supplies the
 * values. Both totals are boxed Doubles and stay null when their keys are missing.
 */
public class TransactionsReport extends RealmObject implements TransactionsReportRealmInterface {

    @SerializedName("incomingValue")
    @Expose
    private Double incomingValue;
    @SerializedName("chargesValue")
    @Expose
    private Double chargesValue;
    @SerializedName("summary")
    @Expose
    private Summary summary;
    @SerializedName("groupedTransactions")
    @Expose
    private RealmList<GroupedTransaction> groupedTransactions;

    public Double getChargesValue() {
        return realmGet$chargesValue();
    }

    public RealmList<GroupedTransaction> getGroupedTransactions() {
        return realmGet$groupedTransactions();
    }

    public Double getIncomingValue() {
        return realmGet$incomingValue();
    }

    public Summary getSummary2() {
        return realmGet$summary();
    }

    public TransactionsReport() {
        // Managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // groupedTransactions starts as null, not as an empty list. getGroupedTransactions returns
        // null until JSON or realmSet$groupedTransactions sets one.
        realmSet$groupedTransactions(null);
    }

    @Override
    public RealmList realmGet$groupedTransactions() {
        return this.groupedTransactions;
    }

    @Override
    public void realmSet$summary(Summary sum) {
        this.summary = sum;
    }

    @Override
    public void realmSet$incomingValue(Double in) {
        this.incomingValue = in;
    }

    @Override
    public void realmSet$chargesValue(Double charges) {
        this.chargesValue = charges;
    }

    @Override
    public void realmSet$groupedTransactions(RealmList trans) {
        this.groupedTransactions = trans;
    }

    @Override
    public Double realmGet$incomingValue() {
        return this.incomingValue;
    }

    @Override
    public Summary realmGet$summary() {
        return this.summary;
    }

    @Override
    public Double realmGet$chargesValue() {
        return this.chargesValue;
    }
}
