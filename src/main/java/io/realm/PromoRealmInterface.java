/*
 * Declares getter and setter pairs for three Description-typed fields: description, title and url.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of Promo.
 */
public interface PromoRealmInterface {
    Description realmGet$description();
    Description realmGet$title();
    Description realmGet$url();
    void realmSet$description(Description description);
    void realmSet$title(Description title);
    void realmSet$url(Description url);
}
