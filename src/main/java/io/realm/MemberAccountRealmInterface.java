package io.realm;

import app.model.LocalizedString;
import app.model.action.Leftover;

/**
 * Accessors implemented by MemberAccountRealmProxy. Every getter returns null for an empty value,
 * except the two lists.
 */
public interface MemberAccountRealmInterface {
    public String realmGet$account();
    public void realmSet$account(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public Boolean realmGet$multiAccount();
    public void realmSet$multiAccount(Boolean value);
    public RealmList<String> realmGet$productTypes();
    public void realmSet$productTypes(RealmList<String> value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public LocalizedString realmGet$statusText();
    /**
     * Setter for the statusText link. MemberAccountRealmProxy handles unmanaged values in one write
     * path only.
     */
    public void realmSet$statusText(LocalizedString value);
    public LocalizedString realmGet$url();
    public void realmSet$url(LocalizedString value);
    public RealmList<Leftover> realmGet$bundles();
    public void realmSet$bundles(RealmList<Leftover> value);
}
