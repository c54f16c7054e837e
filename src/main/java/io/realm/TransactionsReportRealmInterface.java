/*
 * Declares a getter and setter pair for each of four report properties: a summary, two numbers and
 * a grouped transaction list.
 */
package io.realm;

import com.solvarel.dmvno.model.detailing.GroupedTransaction;
import com.solvarel.dmvno.model.detailing.Summary;

/**
 * Realm field accessors of a managed detailing model object.
 */
public interface TransactionsReportRealmInterface {

    public Summary realmGet$summary();
    public void realmSet$summary(Summary value);
    /**
     * Boxed Double, so null can be passed and returned, apart from 0.0.
     */
    public Double realmGet$incomingValue();
    public void realmSet$incomingValue(Double value);
    public Double realmGet$chargesValue();
    public void realmSet$chargesValue(Double value);
    public RealmList<GroupedTransaction> realmGet$groupedTransactions();
    public void realmSet$groupedTransactions(RealmList<GroupedTransaction> value);
}
