/*
 * Declares accessors for a boxed Double amount and a linked Description value named text.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of AutoPayInfo.
 */
public interface AutoPayInfoRealmInterface {
    Double realmGet$amount();
    Description realmGet$text();
    void realmSet$amount(Double amount);
    void realmSet$text(Description text);
}
