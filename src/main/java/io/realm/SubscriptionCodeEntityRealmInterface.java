package io.realm;

import app.model.LocalizedString;

/**
 * Accessors implemented by SubscriptionCodeEntityRealmProxy. The name setter is setName, not
 * realmSet$name.
 */
public interface SubscriptionCodeEntityRealmInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public LocalizedString realmGet$name();
    public void setName(LocalizedString value);
}
