/*
 * Declares a realmGet$ and realmSet$ pair for each of ten transaction group properties, so callers
 * read and write them through methods instead of fields; each setter takes the type its getter
 * returns.
 */
package io.realm;

import com.solvarel.dmvno.model.detailing.Consumption;
import com.solvarel.dmvno.model.detailing.FundsConsumption;
import com.solvarel.dmvno.model.detailing.TrafficConsumption;

/**
 * Realm field accessors of TransactionGroup.
 */
public interface TransactionGroupRealmInterface {
    String realmGet$color();
    String realmGet$description();
    FundsConsumption realmGet$fundsConsumption();
    String realmGet$groupId();
    String realmGet$iconUrl();
    /**
     * Boxed Boolean, so an implementation can return null as well as true or false.
     */
    Boolean realmGet$isBonuses();
    String realmGet$name();
    TrafficConsumption realmGet$trafficConsumption();
    /**
     * Raw RealmList: the item type is not declared here, so items come out as Object.
     */
    RealmList realmGet$transactionEntries();
    String realmGet$transactionIconUrl();
    void realmSet$color(String color);
    void realmSet$description(String description);
    void realmSet$fundsConsumption(FundsConsumption fundsConsumption);
    void realmSet$groupId(String groupId);
    void realmSet$iconUrl(String iconUrl);
    void realmSet$isBonuses(Boolean isBonuses);
    void realmSet$name(String name);
    void realmSet$trafficConsumption(TrafficConsumption trafficConsumption);
    void realmSet$transactionEntries(RealmList transactionEntries);
    void realmSet$transactionIconUrl(String transactionIconUrl);
}
