/*
 * Declares a get and set pair for each of six OfferData fields: an id, two lists and three object
 * links.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Service;
import com.solvarel.dmvno.model.offer.OfferBundle;
import com.solvarel.dmvno.model.promo.Promo;

/**
 * Field accessors for OfferData that the proxy OfferDataRealmProxy implements. Once the object
 * exists, setting id throws.
 */
public interface OfferDataRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public RealmList<OfferBundle> realmGet$offerBundles();
    /**
     * In the proxy, an equal-length list is rewritten in place; otherwise the stored list is
     * cleared and refilled, and null leaves it empty.
     */
    public void realmSet$offerBundles(RealmList<OfferBundle> value);
    public RealmList<Service> realmGet$services();
    public void realmSet$services(RealmList<Service> value);
    public Description realmGet$bundlesUrl();
    public void realmSet$bundlesUrl(Description value);
    public Description realmGet$servicesUrl();
    public void realmSet$servicesUrl(Description value);
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
}
