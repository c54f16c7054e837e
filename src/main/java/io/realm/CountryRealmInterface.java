/*
 * Declares the getter and setter pairs for Country's code and name properties, which
 * CountryRealmProxy implements against its row.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

public interface CountryRealmInterface {
    String realmGet$code();

    Description realmGet$name();

    void realmSet$code(String str);

    void realmSet$name(Description description);
}
