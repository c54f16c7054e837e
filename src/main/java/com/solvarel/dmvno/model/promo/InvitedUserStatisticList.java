/*
 * Stores one statistic row for invited users, made of a bundle name, a volume and a unit, as a
 * Realm object that Gson also fills from JSON. Each public getter and setter goes through a
 * matching realmGet$ or realmSet$ method instead of the field. When a Realm proxy subclass
 * overrides those methods, the same calls read and write the database. On an unmanaged object they
 * just use the fields.
 */
package com.solvarel.dmvno.model.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.InvitedUserStatisticListRealmInterface;
public class InvitedUserStatisticList extends RealmObject implements InvitedUserStatisticListRealmInterface
{
    @Expose
    @SerializedName("bundleName")
    private Description bundleName;
    @Expose
    @SerializedName("bundleVolume")
    private Double bundleVolume;
    @Expose
    @SerializedName("unit")
    private String unit;

    public InvitedUserStatisticList() {
        // a managed proxy sets up its Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Description getBundleName() {
        return realmGet$bundleName();
    }

    public Double getBundleVolume() {
        return realmGet$bundleVolume();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setBundleName(Description bundleName) {
        realmSet$bundleName(bundleName);
    }

    /**
     * bundleVolume is boxed, so it can be null when the JSON key was absent; unboxing it as a
     * double would then throw.
     */
    public void setBundleVolume(Double bundleVolume) {
        realmSet$bundleVolume(bundleVolume);
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    @Override
    public Description realmGet$bundleName() {
        return bundleName;
    }

    @Override
    public Double realmGet$bundleVolume() {
        return bundleVolume;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$bundleName(Description bundleName) {
        this.bundleName = bundleName;
    }

    @Override
    public void realmSet$bundleVolume(Double bundleVolume) {
        this.bundleVolume = bundleVolume;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }
}
