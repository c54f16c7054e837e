/*
 * Declares a getter and setter for each of the six Settings fields, id, info, language, push,
 * pushToken and sms, which SettingsRealmProxy implements over a table row.
 */
package io.realm;

import com.solvarel.dmvno.model.settings.Info;

// Field accessors of Settings, implemented by its proxy.
public interface SettingsRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);

    RealmList<Info> realmGet$info();
    void realmSet$info(RealmList<Info> value);

    String realmGet$language();
    void realmSet$language(String value);

    Boolean realmGet$push();
    void realmSet$push(Boolean value);

    String realmGet$pushToken();
    void realmSet$pushToken(String value);

    Boolean realmGet$sms();
    void realmSet$sms(Boolean value);
}
