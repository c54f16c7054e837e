/*
 * Declares getter and setter pairs for a dashboard item's stored fields, all under
 * realmGet$/realmSet$ names. The numeric fields charge, leftover, volume and percentage are boxed
 * Doubles and removeAllowed is a Boolean, so an implementation can return null for an unset value
 * instead of zero or false. Display texts such as name, warning and removeText are Description
 * objects, while the id, type, unit, icon URL and hint fields stay plain Strings.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.AvailableBundle;

public interface DashboardItemRealmInterface2 {
    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$type();
    public void realmSet$type(String value);

    public Description realmGet$typeName();
    public void realmSet$typeName(Description value);

    public Description realmGet$chargeName();
    public void realmSet$chargeName(Description value);

    public Double realmGet$charge();
    public void realmSet$charge(Double value);

    public Description realmGet$name();
    public void realmSet$name(Description value);

    /**
     * The rounded leftover is a Description while leftover itself is a Double, so the text and the
     * raw number are held in separate fields.
     */
    public Description realmGet$leftoverRounded();
    public void realmSet$leftoverRounded(Description value);

    public String realmGet$leftoverUnit();
    public void realmSet$leftoverUnit(String value);

    public Double realmGet$leftover();
    public void realmSet$leftover(Double value);

    public Double realmGet$volume();
    public void realmSet$volume(Double value);

    public String realmGet$volumeUnit();
    public void realmSet$volumeUnit(String value);

    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);

    public Description realmGet$priceName();
    public void realmSet$priceName(Description value);

    public Double realmGet$percentage();
    public void realmSet$percentage(Double value);

    public Description realmGet$warning();
    public void realmSet$warning(Description value);

    public Description realmGet$removeText();
    public void realmSet$removeText(Description value);

    public String realmGet$hint();
    public void realmSet$hint(String value);

    public Boolean realmGet$removeAllowed();
    public void realmSet$removeAllowed(Boolean value);

    public Description realmGet$description();
    public void realmSet$description(Description value);

    /**
     * availableBundles is the only list-valued field, and it is typed as RealmList rather than
     * java.util.List.
     */
    public RealmList<AvailableBundle> realmGet$availableBundles();
    public void realmSet$availableBundles(RealmList<AvailableBundle> value);
}
