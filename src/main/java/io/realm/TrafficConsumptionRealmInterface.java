/*
 * Declares paired get and set accessors for six fields: two boxed Double numbers, three strings
 * and one RealmList.
 */
package io.realm;

/**
 * Realm field accessors of TrafficConsumption.
 */
public interface TrafficConsumptionRealmInterface {
    /**
     * Because amount and count are boxed Doubles, either one can hold null.
     */
    Double realmGet$amount();
    RealmList realmGet$amountPerDays();
    String realmGet$amountText();
    String realmGet$averageText();
    Double realmGet$count();
    String realmGet$unit();
    void realmSet$amount(Double amount);
    void realmSet$amountPerDays(RealmList amountPerDays);
    void realmSet$amountText(String amountText);
    void realmSet$averageText(String averageText);
    void realmSet$count(Double count);
    void realmSet$unit(String unit);
}
