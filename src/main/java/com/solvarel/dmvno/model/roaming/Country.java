/*
 * Models a roaming country, with a code and a Description name, as a Realm object that Gson maps
 * from JSON. Accessors forward through realmGet$ and realmSet$ so that a proxy subclass can
 * intercept them. compareTo gives countries a natural order by name.
 */
package com.solvarel.dmvno.model.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.CountryRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Country extends RealmObject
    implements Comparable<Country>, CountryRealmInterface {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private Description name;

    public Country() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return realmGet$code();
    }

    public Description getName() {
        return realmGet$name();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    @Override
    public int compareTo(Country another) {
        // Orders two countries by the natural order of their names' getLocal values. A Country
        // with a null name on either side throws NullPointerException here, so every element of a
        // sorted list needs a name.
        return this.getName().getLocal().compareTo(another.getName().getLocal());
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public Description realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }
}
