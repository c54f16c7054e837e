package io.realm;

/**
 * Accessors that SubscriptionInfoEntityRealmProxy implements for the id, subscriptionStatus and
 * removeAllowed columns.
 */
public interface SubscriptionInfoEntityRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$subscriptionStatus();
    public void realmSet$subscriptionStatus(Boolean value);
    public Boolean realmGet$removeAllowed();
    public void realmSet$removeAllowed(Boolean value);
}
