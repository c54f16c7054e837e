/*
 * Declares paired Realm getters and setters for three country fields: a code string, a Description
 * name and a roaming-type string.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of DashboardCountry.
 */
public interface DashboardCountryRealmInterface {
    String realmGet$code();
    Description realmGet$name();
    String realmGet$roamingType();
    void realmSet$code(String code);
    void realmSet$name(Description name);
    void realmSet$roamingType(String roamingType);
}
