package io.realm;

import app.model.LocalizedString;

/**
 * Accessors implemented by AccountEntityRealmProxy. multiAccount is a boxed Boolean, so null is
 * allowed. statusText is set through setStatusText rather than a realmSet$ method.
 */
public interface AccountEntityRealmInterface {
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
    public void setStatusText(LocalizedString value);
}
