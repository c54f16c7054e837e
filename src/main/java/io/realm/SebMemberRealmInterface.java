/*
 * Declares realmGet$ and realmSet$ pairs for ten properties: five strings, a boxed Boolean, a
 * string list, two Description links and a MemberBundle list. SebMemberRealmProxy implements it,
 * and both its copy and its detached-copy code move all ten values through these pairs.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.MemberBundle;

public interface SebMemberRealmInterface {

    public String realmGet$account();
    public void realmSet$account(String value);

    public RealmList<MemberBundle> realmGet$bundles();
    public void realmSet$bundles(RealmList<MemberBundle> value);

    public String realmGet$created();
    public void realmSet$created(String value);

    /**
     * Boxed so the value can be null; the proxy getter returns null for this column in one case.
     */
    public Boolean realmGet$multiAccount();
    public void realmSet$multiAccount(Boolean value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public String realmGet$nickname();
    public void realmSet$nickname(String value);

    public RealmList<String> realmGet$productTypes();
    public void realmSet$productTypes(RealmList<String> value);

    public String realmGet$status();
    public void realmSet$status(String value);

    public Description realmGet$statusText();
    public void realmSet$statusText(Description value);

    public Description realmGet$url();
    public void realmSet$url(Description value);
}
