/*
 * Holds one expandable roaming section as a localized name and content pair, which Gson fills from
 * JSON and Realm stores. The public getters and setters never touch the fields directly. They go
 * through the realmGet$/realmSet$ accessors, which a Realm proxy subclass can override to read and
 * write the database.
 */
package com.solvarel.dmvno.model.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RoamingAccordeonRealmInterface;
public class RoamingAccordeon extends RealmObject implements RoamingAccordeonRealmInterface {

    @SerializedName("name")
    @Expose
    private Description name;
    @SerializedName("content")
    @Expose
    private Description content;

    public RoamingAccordeon() {
        // Only a proxy subclass needs its object context attached, and that must happen here,
        // before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Description getContent() {
        return realmGet$content();
    }

    public void setContent(Description description) {
        realmSet$content(description);
    }

    public Description getName() {
        return realmGet$name();
    }

    public void setName(Description description) {
        realmSet$name(description);
    }

    @Override
    public Description realmGet$content() {
        return this.content;
    }

    @Override
    public Description realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$content(Description description) {
        this.content = description;
    }

    @Override
    public void realmSet$name(Description description) {
        this.name = description;
    }
}
