/*
 * Declares a get and set pair for each of four OfferBundle fields.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of OfferBundle.
 */
public interface OfferBundleRealmInterface {
    /**
     * Raw RealmList, so element types go unchecked at compile time.
     */
    RealmList realmGet$availableBundles();
    Integer realmGet$selected();
    String realmGet$type();
    Description realmGet$typeName();
    void realmSet$availableBundles(RealmList availableBundles);
    void realmSet$selected(Integer selected);
    void realmSet$type(String type);
    void realmSet$typeName(Description typeName);
}
