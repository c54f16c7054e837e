/*
 * Declares the getter and setter pair for each of RoamingAccordeon's two Description fields,
 * content and name.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of RoamingAccordeon.
 */
public interface RoamingAccordeonRealmInterface {
    Description realmGet$content();
    Description realmGet$name();
    void realmSet$content(Description description);
    void realmSet$name(Description description);
}
