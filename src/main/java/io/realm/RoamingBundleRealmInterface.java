/*
 * Declares a realmGet$ and realmSet$ pair for each of the 17 persisted RoamingBundle fields, and
 * RoamingBundleRealmProxy implements every pair against a stored row. Scalars are typed String,
 * Double or Boolean rather than primitives, so each of them can carry null.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;
import com.solvarel.dmvno.model.dashboard.AvailableBundle;

public interface RoamingBundleRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Description realmGet$name();
    public void realmSet$name(Description value);
    public Description realmGet$description();
    public void realmSet$description(Description value);
    public Double realmGet$percentage();
    public void realmSet$percentage(Double value);
    public Double realmGet$leftover();
    public void realmSet$leftover(Double value);
    public String realmGet$leftoverUnit();
    public void realmSet$leftoverUnit(String value);
    public Description realmGet$typeName();
    public void realmSet$typeName(Description value);
    public Description realmGet$leftoverRounded();
    public void realmSet$leftoverRounded(Description value);
    public Description realmGet$removeText();
    public void realmSet$removeText(Description value);
    public Boolean realmGet$removeAllowed();
    public void realmSet$removeAllowed(Boolean value);
    public Double realmGet$volume();
    public void realmSet$volume(Double value);
    public String realmGet$volumeUnit();
    public void realmSet$volumeUnit(String value);
    public Description realmGet$warning();
    public void realmSet$warning(Description value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    /**
     * These accessors use RealmList, not a plain List. In RoamingBundleRealmProxy, the getter
     * returns one cached list bound to the row. The setter copies the given elements into the
     * stored list and never keeps the passed object.
     */
    public RealmList<Accordeon> realmGet$accordions();
    public void realmSet$accordions(RealmList<Accordeon> value);
    public RealmList<AvailableBundle> realmGet$availableBundles();
    public void realmSet$availableBundles(RealmList<AvailableBundle> value);
}
