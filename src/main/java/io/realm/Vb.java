package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of SebMember.
 */
public interface Vb {
    String realmGet$account();
    RealmList realmGet$bundles();
    String realmGet$created();
    Boolean realmGet$multiAccount();
    String realmGet$name();
    String realmGet$nickname();
    RealmList realmGet$productTypes();
    String realmGet$status();
    Description realmGet$statusText();
    Description realmGet$url();
    void realmSet$account(String value);
    void realmSet$bundles(RealmList value);
    void realmSet$created(String value);
    void realmSet$multiAccount(Boolean value);
    void realmSet$name(String value);
    void realmSet$nickname(String value);
    void realmSet$productTypes(RealmList value);
    void realmSet$status(String value);
    void realmSet$statusText(Description value);
    void realmSet$url(Description value);
}
