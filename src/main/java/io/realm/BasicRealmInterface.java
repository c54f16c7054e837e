/*
 * Declares accessors for a String id and two boxed Boolean flags, so either flag may be null.
 */
package io.realm;

/**
 * Realm field accessors of Basic.
 */
public interface BasicRealmInterface {
    String realmGet$id();
    Boolean realmGet$removeAllowed();
    Boolean realmGet$subscriptionStatus();
    void realmSet$id(String id);
    void realmSet$removeAllowed(Boolean removeAllowed);
    void realmSet$subscriptionStatus(Boolean subscriptionStatus);
}
