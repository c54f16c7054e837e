/*
 * Stores a country shown on the dashboard as a Realm object parsed by Gson: its code, a localized
 * Description name and a roaming type string. Accessors delegate to realmGet$/realmSet$ so that a
 * managed proxy can serve them. compareTo lets a list of countries be sorted by name.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.DashboardCountryRealmInterface;
public class DashboardCountry extends RealmObject implements Comparable<DashboardCountry>, DashboardCountryRealmInterface {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private Description name;

    @Expose
    @SerializedName("roamingType")
    private String roamingType;

    public DashboardCountry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return realmGet$code();
    }

    public Description getName() {
        return realmGet$name();
    }

    public String getRoamingType() {
        return realmGet$roamingType();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    public void setRoamingType(String roamingType) {
        realmSet$roamingType(roamingType);
    }

    @Override
    public int compareTo(DashboardCountry country) {
        // Orders countries by the local form of each name, so sorting follows getLocal()'s natural
        // order. A null name on either side, or a null getLocal() on this side, throws
        // NullPointerException. Code and roaming type play no part, so two countries with equal
        // local names compare as 0.
        return getName().getLocal().compareTo(country.getName().getLocal());
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public Description realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$roamingType() {
        return roamingType;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$roamingType(String roamingType) {
        this.roamingType = roamingType;
    }
}
