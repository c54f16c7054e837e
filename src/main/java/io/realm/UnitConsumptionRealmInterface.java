package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Accessors for amount, unit, count and amountText; the same as ConsumptionRealmInterface plus count.
 */
public interface UnitConsumptionRealmInterface {
    Double realmGet$amount();

    void realmSet$amount(Double value);

    String realmGet$unit();

    void realmSet$unit(String value);

    Double realmGet$count();

    void realmSet$count(Double value);

    Description realmGet$amountText();

    void realmSet$amountText(Description value);
}
