/*
 * Declares getter and setter pairs for four fields, which FundsConsumptionRealmProxy implements by
 * reading and writing its table columns.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of FundsConsumption.
 */
public interface FundsConsumptionRealmInterface {
    /**
     * A null return means an empty cell, not 0.0.
     */
    Double realmGet$amount();
    Description realmGet$amountText();
    String realmGet$currency();
    Description realmGet$name();
    void realmSet$amount(Double amount);
    void realmSet$amountText(Description amountText);
    void realmSet$currency(String currency);
    void realmSet$name(Description name);
}
