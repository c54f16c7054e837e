/*
 * Stores one roaming zone decoded by Gson: an id string that is the Realm primary key, a
 * Description name and description, a RealmList of Parameter items, a Country, backgroundUrl,
 * flagUrl, backgroundImageBitmap and a type string. Each realmGet$/realmSet$ pair reads or writes
 * the field of the same name, so a plain instance keeps its values in those fields while a
 * Realm-managed one answers from the overriding accessors.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.roaming.Parameter;

import io.realm.RoamingZoneRealmInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted roaming zone filled from JSON. Public getters go through realmGet$ accessors
 * instead of fields, so an overriding subclass supplies the values. flagUrl and
 * backgroundImageBitmap have no public getter and are reached only through realmGet$flagUrl,
 * realmSet$flagUrl, realmGet$backgroundImageBitmap and realmSet$backgroundImageBitmap.
 */
public class RoamingZone extends RealmObject implements RoamingZoneRealmInterface {

    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("name")
    @Expose
    private Description name;
    @SerializedName("description")
    @Expose
    private Description description;
    @SerializedName("parameters")
    @Expose
    private RealmList<Parameter> parameters;
    @SerializedName("backgroundUrl")
    @Expose
    private String backgroundUrl;
    @SerializedName("backgroundImageBitmap")
    @Expose
    private String backgroundImageBitmap;
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("flagUrl")
    @Expose
    private String flagUrl;
    @SerializedName("type")
    @Expose
    private String type;

    public String getBackgroundUrl() {
        return realmGet$backgroundUrl();
    }

    public Country getCountry() {
        return realmGet$country();
    }

    public Description getDescription() {
        return realmGet$description();
    }

    public String getId() {
        return realmGet$id();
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

    /**
     * Writes through realmSet$id rather than the field, so an overriding proxy records the change
     * too.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Gson calls this no-arg constructor before filling fields, so the context injection and the
     * parameters reset run first and the JSON values then overwrite them.
     */
    public RoamingZone() {
        // Managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // parameters starts null, not empty, so getParameters returns null until JSON or
        // realmSet$parameters supplies a list.
        this.realmSet$parameters(null);
    }

    @Override
    public String realmGet$flagUrl() {
        return this.flagUrl;
    }

    /**
     * realmSet$flagUrl writes flagUrl, while realmSet$backgroundImageBitmap writes
     * backgroundImageBitmap. Keep the pairs matched with realmGet$flagUrl and
     * realmGet$backgroundImageBitmap when changing them.
     */
    @Override
    public void realmSet$flagUrl(String f) {
        this.flagUrl = f;
    }

    @Override
    public void realmSet$backgroundImageBitmap(String bitmap) {
        this.backgroundImageBitmap = bitmap;
    }

    @Override
    public String realmGet$backgroundUrl() {
        return this.backgroundUrl;
    }

    @Override
    public Country realmGet$country() {
        return this.country;
    }

    @Override
    public Description realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Description realmGet$name() {
        return this.name;
    }

    /**
     * Returns the field itself, so changes made to the returned list change this zone's
     * parameters.
     */
    @Override
    public RealmList<Parameter> realmGet$parameters() {
        return this.parameters;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$backgroundUrl(String b) {
        this.backgroundUrl = b;
    }

    @Override
    public void realmSet$country(Country c) {
        this.country = c;
    }

    @Override
    public void realmSet$description(Description d) {
        this.description = d;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Description n) {
        this.name = n;
    }

    /**
     * Takes a raw RealmList, so a list of any element type compiles here; realmGet$parameters then
     * hands it out as RealmList<Parameter>.
     */
    @Override
    public void realmSet$parameters(RealmList par) {
        this.parameters = par;
    }

    @Override
    public void realmSet$type(String t) {
        this.type = t;
    }

    @Override
    public String realmGet$backgroundImageBitmap() {
        return this.backgroundImageBitmap;
    }
}
