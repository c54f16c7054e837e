/*
 * Declares a getter and a setter for each of the seven persisted GroupedTransaction fields, with
 * each setter taking the type its getter returns; GroupedTransactionRealmProxy implements these
 * against a table row.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.detailing.Consumption;
import com.solvarel.dmvno.model.detailing.FundsConsumption;
import com.solvarel.dmvno.model.detailing.UnitConsumption;

/**
 * Realm field accessors of GroupedTransaction.
 */
public interface GroupedTransactionRealmInterface {
    String realmGet$color();
    Description realmGet$description();
    FundsConsumption realmGet$fundsConsumption();
    Description realmGet$name();
    /**
     * The list is raw here; the proxy returns a RealmList<TransactionEntry> that it builds once
     * and caches, so every call gives the same instance.
     */
    RealmList realmGet$transactionEntries();
    String realmGet$transactionHistoryId();
    UnitConsumption realmGet$unitConsumption();
    void realmSet$color(String color);
    void realmSet$description(Description description);
    void realmSet$fundsConsumption(FundsConsumption fundsConsumption);
    void realmSet$name(Description name);
    void realmSet$transactionEntries(RealmList transactionEntries);
    /**
     * In the proxy, this is the primary key: when d.f() is false the setter throws a
     * RealmException instead of changing it.
     */
    void realmSet$transactionHistoryId(String transactionHistoryId);
    void realmSet$unitConsumption(UnitConsumption unitConsumption);
}
