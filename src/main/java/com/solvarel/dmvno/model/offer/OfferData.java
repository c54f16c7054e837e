/*
 * Carries an offer result made of bundles, services, a promo and two Description-typed URLs, keyed
 * by a String id that Realm uses as its primary key. It also serves as a failure result: the
 * Throwable constructor stores the error in a transient field and leaves every persisted field
 * null. The public accessors wrap the realmGet$ and realmSet$ overrides, and both constructors
 * start the two lists as null.
 */
package com.solvarel.dmvno.model.offer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Service;
import com.solvarel.dmvno.model.promo.Promo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.OfferDataRealmInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

@Deprecated
public class OfferData extends RealmObject implements OfferDataRealmInterface {

    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("bundlesUrl")
    @Expose
    private Description bundlesUrl;
    /**
     * The JSON key is "bundles", while the field and its accessors use offerBundles.
     */
    @SerializedName("bundles")
    @Expose
    private RealmList<OfferBundle> offerBundles;
    @SerializedName("promo")
    @Expose
    private Promo promo;
    @SerializedName("services")
    @Expose
    private RealmList<Service> services;
    @SerializedName("servicesUrl")
    @Expose
    private Description servicesUrl;

    /**
     * transient keeps error out of Gson mapping. It is read and written directly, never through a
     * realm accessor, so it exists only on this Java instance.
     */
    private transient Throwable error;

    public OfferData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists start as null rather than empty, so offerBundles and services must be
        // null-checked before iterating.
        realmSet$offerBundles(null);
        realmSet$services(null);
    }

    /**
     * Runs the same proxy check and list resets as the no-argument constructor, then sets only
     * error. getError returns non-null only for instances given an error here or through setError.
     */
    public OfferData(Throwable error) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$offerBundles(null);
        realmSet$services(null);
        this.error = error;
    }

    /**
     *
     * @return
     * The bundlesUrl
     */
    public Description getBundlesUrl() {
        return realmGet$bundlesUrl();
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     *
     * @return
     * The offerBundles
     */
    public RealmList<OfferBundle> getOfferBundles() {
        return realmGet$offerBundles();
    }

    /**
     *
     * @return
     * The promo
     */
    public Promo getPromo() {
        return realmGet$promo();
    }

    /**
     *
     * @return
     * The services
     */
    public RealmList<Service> getServices() {
        return realmGet$services();
    }

    /**
     *
     * @return
     * The servicesUrl
     */
    public Description getServicesUrl() {
        return realmGet$servicesUrl();
    }

    /**
     *
     * @param bundlesUrl
     * The bundlesUrl
     */
    public void setBundlesUrl(Description bundlesUrl) {
        realmSet$bundlesUrl(bundlesUrl);
    }

    public void setOfferBundles(RealmList<OfferBundle> offerBundles) {
        realmSet$offerBundles(offerBundles);
    }

    /**
     *
     * @param promo
     * The promo
     */
    public void setPromo(Promo promo) {
        realmSet$promo(promo);
    }

    /**
     *
     * @param services
     * The services
     */
    public void setServices(RealmList<Service> services) {
        realmSet$services(services);
    }

    /**
     *
     * @param servicesUrl
     * The servicesUrl
     */
    public void setServicesUrl(Description servicesUrl) {
        realmSet$servicesUrl(servicesUrl);
    }


    /**
     * getError and setError bypass the realm accessors. setError(null) leaves error as the
     * no-argument constructor does.
     */
    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    @Override
    public Description realmGet$bundlesUrl() {
        return bundlesUrl;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$offerBundles() {
        return offerBundles;
    }

    @Override
    public Promo realmGet$promo() {
        return promo;
    }

    @Override
    public RealmList realmGet$services() {
        return services;
    }

    @Override
    public Description realmGet$servicesUrl() {
        return servicesUrl;
    }

    @Override
    public void realmSet$bundlesUrl(Description bundlesUrl) {
        this.bundlesUrl = bundlesUrl;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$offerBundles(RealmList offerBundles) {
        this.offerBundles = offerBundles;
    }

    @Override
    public void realmSet$promo(Promo promo) {
        this.promo = promo;
    }

    @Override
    public void realmSet$services(RealmList services) {
        this.services = services;
    }

    @Override
    public void realmSet$servicesUrl(Description servicesUrl) {
        this.servicesUrl = servicesUrl;
    }
}
