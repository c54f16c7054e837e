package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.roaming.Basic;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.roaming.Parameter;
import com.solvarel.dmvno.model.roaming.RoamingBundle;

/**
 * Accessors that RoamingRealmProxy implements and that RoamingRealmProxy.copy and
 * createDetachedCopy call through RoamingRealmInterface casts, on managed and unmanaged Roaming
 * alike. Any field added to Roaming needs a getter and setter here.
 */
public interface RoamingRealmInterface {
    public Country realmGet$country();
    public void realmSet$country(Country value);
    public RealmList<RoamingBundle> realmGet$bundles();
    public void realmSet$bundles(RealmList<RoamingBundle> value);
    public Basic realmGet$basic();
    public void realmSet$basic(Basic value);
    public RealmList<Parameter> realmGet$parameters();
    public void realmSet$parameters(RealmList<Parameter> value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Description realmGet$name();
    public void realmSet$name(Description value);
    public String realmGet$backgroundUrl();
    public void realmSet$backgroundUrl(String value);
}
