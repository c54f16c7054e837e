/*
 * Declares getter and setter pairs for amount, unit and amountText, implemented by
 * ConsumptionRealmProxy.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

public interface ConsumptionRealmInterface {
    Double realmGet$amount();

    void realmSet$amount(Double value);

    String realmGet$unit();

    void realmSet$unit(String value);

    Description realmGet$amountText();

    void realmSet$amountText(Description value);
}
