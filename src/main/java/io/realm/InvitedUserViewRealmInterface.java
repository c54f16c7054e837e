package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Accessor pairs for the eight InvitedUserView fields, in the same order as the schema and
 * field-name list in InvitedUserViewRealmProxy.
 */
public interface InvitedUserViewRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$phoneNumber();
    void realmSet$phoneNumber(String value);
    Double realmGet$created();
    void realmSet$created(Double value);
    String realmGet$status();
    void realmSet$status(String value);
    Description realmGet$textStatus();
    void realmSet$textStatus(Description value);
    String realmGet$code();
    void realmSet$code(String value);
    Description realmGet$title();
    void realmSet$title(Description value);
}
