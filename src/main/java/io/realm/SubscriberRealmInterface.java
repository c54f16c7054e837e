/*
 * Declares the accessors of a subscriber record: an id, two lists (services and bundles), two
 * Double amounts, a currentTime string and nine linked objects. Plain fields and the two lists
 * have realmGet$ and realmSet$ methods. The nine links are read through realmGet$ and written
 * through setX methods, which SubscriberRealmProxy implements and its copy code calls.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.ActionCardEntity;
import app.model.action.SebAccount;
import app.model.action.Service2;
import app.model.action.StateActionEntity;
import app.model.action.Survey;
import app.model.action.Tariff;
import app.model.account.AccountGroupEntity;
import app.model.plan.Plan;
import app.model.plan.SubscriptionCodeEntity;

public interface SubscriberRealmInterface {
    String realmGet$id();
    RealmList<Service2> realmGet$services();
    Double realmGet$topUpAmount();
    Double realmGet$balance();
    StateActionEntity realmGet$state();
    void realmSet$id(String value);
    void realmSet$services(RealmList<Service2> value);
    void realmSet$topUpAmount(Double value);
    void realmSet$balance(Double value);




    String realmGet$currentTime();
    void realmSet$currentTime(String value);

    LocalizedString realmGet$balanceName();
    LocalizedString realmGet$sebOwnerUrl();
    /**
     * These bundles hold Tariff, not RoamingBundle like the list of the same name in RoamingRealmInterface.
     */
    RealmList<Tariff> realmGet$bundles();
    void realmSet$bundles(RealmList<Tariff> value);
    SubscriptionCodeEntity realmGet$country();
    SebAccount realmGet$sebMember();
    Survey realmGet$nps();
    ActionCardEntity realmGet$status();
    Plan realmGet$roaming();
    AccountGroupEntity realmGet$sebOwner();

    /**
     * No realmSet$ exists for these nine links, so each write goes through the matching setX
     * method instead.
     */
    void setSebOwnerUrl(LocalizedString sebOwnerUrl);
    void setBalanceName(LocalizedString balanceName);
    void setRoaming(Plan roaming);
    void setCountry(SubscriptionCodeEntity country);
    void setStatus(ActionCardEntity status);
    void setNps(Survey nps);
    void setSebMember(SebAccount sebMember);
    void setSebOwner(AccountGroupEntity sebOwner);
    void setState(StateActionEntity state);
}
