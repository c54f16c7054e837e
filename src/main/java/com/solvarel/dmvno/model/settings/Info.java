/*
 * Info is a Realm-stored, Gson-mapped record that pairs a string id and value with a Description
 * name. The public getters and setters go through the realmGet$ and realmSet$ methods, which a
 * RealmObjectProxy subclass overrides when Realm manages the object; on an unmanaged instance
 * those methods just read and write the fields below.
 */
package com.solvarel.dmvno.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.InfoRealmInterface;
public class Info extends RealmObject implements InfoRealmInterface {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;
    @SerializedName("name")
    @Expose
    private Description name;
    @SerializedName("value")
    @Expose
    private String value;

    public Info() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public Description getName() {
        return realmGet$name();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Description realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
