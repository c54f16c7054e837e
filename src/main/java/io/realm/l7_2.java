package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of RoamingAccordeon.
 */
public interface l7_2 {
    Description realmGet$content();
    Description realmGet$name();
    void realmSet$content(Description description);
    void realmSet$name(Description description);
}
