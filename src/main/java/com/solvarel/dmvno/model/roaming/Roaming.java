/*
 * Aggregates one roaming offer as a Realm object that Gson fills from the matching JSON keys. It
 * holds its Basic flags, a Country, a Description name, a type string, a background URL, and two
 * RealmLists of RoamingBundle and Parameter children. Public getters and setters forward to
 * realmGet$ and realmSet$ accessors, so a RealmObjectProxy subclass can redirect them. The
 * constructor gives such a proxy its setup call before the list fields are touched.
 */
package com.solvarel.dmvno.model.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RoamingRealmInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Roaming extends RealmObject
    implements RoamingRealmInterface {

    @Expose
    @SerializedName("backgroundUrl")
    private String backgroundUrl;

    @Expose
    @SerializedName("basic")
    private Basic basic;

    /**
     * Null until assigned or filled from JSON, so callers iterating the bundles must check for
     * null before looping.
     */
    @Expose
    @SerializedName("bundles")
    private RealmList<RoamingBundle> bundles;

    @Expose
    @SerializedName("country")
    private Country country;

    @Expose
    @SerializedName("name")
    private Description name;

    @Expose
    @SerializedName("parameters")
    private RealmList<Parameter> parameters;

    @Expose
    @SerializedName("type")
    private String type;

    public Roaming() {
        // The proxy hook has to run before the two list assignments below, because those go
        // through realmSet$, which a proxy subclass can override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Assigns null through the setter rather than the field, so an overriding proxy handles
        // the initial value itself. On a plain object the field is already null and stays that
        // way.
        this.realmSet$bundles(null);
        this.realmSet$parameters(null);
    }

    public String getBackgroundUrl() {
        return realmGet$backgroundUrl();
    }

    public Basic getBasic() {
        return realmGet$basic();
    }

    public RealmList<RoamingBundle> getBundles() {
        return realmGet$bundles();
    }

    public Country getCountry() {
        return realmGet$country();
    }

    public Description getName() {
        return realmGet$name();
    }

    public RealmList<Parameter> getParameters() {
        return realmGet$parameters();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setBackgroundUrl(String backgroundUrl) {
        realmSet$backgroundUrl(backgroundUrl);
    }

    public void setBasic(Basic basic) {
        realmSet$basic(basic);
    }

    public void setBundles(RealmList<RoamingBundle> bundles) {
        realmSet$bundles(bundles);
    }

    public void setCountry(Country country) {
        realmSet$country(country);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    public void setParameters(RealmList<Parameter> parameters) {
        realmSet$parameters(parameters);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public String realmGet$backgroundUrl() {
        return this.backgroundUrl;
    }

    @Override
    public Basic realmGet$basic() {
        return this.basic;
    }

    /**
     * Returns the raw RealmList, which getBundles narrows to RealmList<RoamingBundle> as an
     * unchecked conversion, so element types are not verified on this path.
     */
    @Override
    public RealmList realmGet$bundles() {
        return this.bundles;
    }

    @Override
    public Country realmGet$country() {
        return this.country;
    }

    @Override
    public Description realmGet$name() {
        return this.name;
    }

    @Override
    public RealmList realmGet$parameters() {
        return this.parameters;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$backgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    @Override
    public void realmSet$basic(Basic basic) {
        this.basic = basic;
    }

    @Override
    public void realmSet$bundles(RealmList bundles) {
        this.bundles = bundles;
    }

    @Override
    public void realmSet$country(Country country) {
        this.country = country;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$parameters(RealmList parameters) {
        this.parameters = parameters;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
