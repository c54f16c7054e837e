package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Accessors for the Member fields. The proxy MemberRealmProxy implements every one of them against
 * its row, including the productTypes list and the statusText link.
 */
public interface MemberRealmInterface {
    String realmGet$account();

    String realmGet$created();

    Boolean realmGet$multiAccount();

    String realmGet$name();

    String realmGet$nickname();

    RealmList<String> realmGet$productTypes();

    String realmGet$status();

    Description realmGet$statusText();

    void realmSet$account(String str);

    void realmSet$created(String str);

    void realmSet$multiAccount(Boolean bool);

    void realmSet$name(String str);

    void realmSet$nickname(String str);

    void realmSet$productTypes(RealmList<String> realmList);

    void realmSet$status(String str);

    void realmSet$statusText(Description description);
}
