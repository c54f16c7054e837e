/*
 * Declares a realmGet$ and realmSet$ accessor for each RoamingAvailableBundle field. All getters
 * come first and all setters follow, both in the same alphabetical order. Any implementing class
 * must supply every one of them.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of RoamingAvailableBundle.
 */
public interface RoamingAvailableBundleRealmInterface {
    /**
     * accordeons is the only list field. Its RealmList names no element type here, so callers
     * receive a raw list.
     */
    RealmList realmGet$accordeons();
    /**
     * Every Description field holds a nested object rather than a plain value, so each getter may
     * return null.
     */
    Description realmGet$additionalDescription();
    Description realmGet$additionalName();
    /**
     * charge, priority and volume are boxed Double, so each can hold null as well as a number.
     */
    Double realmGet$charge();
    Description realmGet$chargeName();
    String realmGet$currency();
    Description realmGet$description();
    String realmGet$iconUrl();
    String realmGet$id();
    /**
     * The three flags are boxed Boolean, so null is a third state besides true and false.
     */
    Boolean realmGet$isUnlimited();
    Description realmGet$name();
    String realmGet$priceId();
    Description realmGet$priceName();
    Double realmGet$priority();
    Boolean realmGet$subscribeAllowed();
    Boolean realmGet$subscriptionStatus();
    String realmGet$type();
    Description realmGet$typeName();
    String realmGet$unit();
    Double realmGet$volume();
    Description realmGet$volumeName();
    Description realmGet$volumeRounded();
    String realmGet$volumeUnit();
    Description realmGet$warning();
    /**
     * Each setter takes the type its matching getter returns, so changing a field's type means
     * changing both declarations.
     */
    void realmSet$accordeons(RealmList accordeons);
    void realmSet$additionalDescription(Description description);
    void realmSet$additionalName(Description description);
    void realmSet$charge(Double d);
    void realmSet$chargeName(Description description);
    void realmSet$currency(String str);
    void realmSet$description(Description description);
    void realmSet$iconUrl(String str);
    void realmSet$id(String str);
    void realmSet$isUnlimited(Boolean bool);
    void realmSet$name(Description description);
    void realmSet$priceId(String str);
    void realmSet$priceName(Description description);
    void realmSet$priority(Double d);
    void realmSet$subscribeAllowed(Boolean bool);
    void realmSet$subscriptionStatus(Boolean bool);
    void realmSet$type(String str);
    void realmSet$typeName(Description description);
    void realmSet$unit(String str);
    void realmSet$volume(Double d);
    void realmSet$volumeName(Description description);
    void realmSet$volumeRounded(Description description);
    void realmSet$volumeUnit(String str);
    void realmSet$warning(Description description);
}
