/*
 * Declares boxed, nullable accessors for an amount, its amountText string and a day value held as
 * a Long.
 */
package io.realm;

/**
 * Realm field accessors of AmountPerDay.
 */
public interface AmountPerDayRealmInterface {
    Double realmGet$amount();
    String realmGet$amountText();
    Long realmGet$day();
    void realmSet$amount(Double amount);
    void realmSet$amountText(String amountText);
    void realmSet$day(Long day);
}
