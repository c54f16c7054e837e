/*
 * Holds the basic subscription flags of a roaming entry as a Realm model that Gson fills from
 * JSON. Each public getter and setter forwards to the matching realmGet$ or realmSet$ accessor
 * instead of touching the field directly. A RealmObjectProxy subclass can override those
 * accessors, while a plain instance just reads or writes its own field.
 */
package com.solvarel.dmvno.model.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.BasicRealmInterface;
public class Basic extends RealmObject
    implements BasicRealmInterface {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("removeAllowed")
    private Boolean removeAllowed;

    @Expose
    @SerializedName("subscriptionStatus")
    private Boolean subscriptionStatus;

    public Basic() {
        // Only a proxy subclass passes this check, so an object made with new skips it and keeps
        // null fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Boxed Boolean, so it is null when never set or absent from the JSON; unboxing it without a
     * check throws NullPointerException.
     */
    public Boolean getRemoveAllowed() {
        return realmGet$removeAllowed();
    }

    public Boolean getSubscriptionStatus() {
        return realmGet$subscriptionStatus();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setRemoveAllowed(Boolean removeAllowed) {
        realmSet$removeAllowed(removeAllowed);
    }

    public void setSubscriptionStatus(Boolean subscriptionStatus) {
        realmSet$subscriptionStatus(subscriptionStatus);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Boolean realmGet$removeAllowed() {
        return this.removeAllowed;
    }

    @Override
    public Boolean realmGet$subscriptionStatus() {
        return this.subscriptionStatus;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$removeAllowed(Boolean removeAllowed) {
        this.removeAllowed = removeAllowed;
    }

    @Override
    public void realmSet$subscriptionStatus(Boolean subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
