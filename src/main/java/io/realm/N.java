package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of DashboardBundle.
 */
public interface N {
    RealmList realmGet$availableBundles();
    Double realmGet$charge();
    Description realmGet$chargeName();
    Description realmGet$description();
    String realmGet$hint();
    String realmGet$iconUrl();
    String realmGet$id();
    Double realmGet$leftover();
    Description realmGet$leftoverRounded();
    String realmGet$leftoverUnit();
    Description realmGet$name();
    Double realmGet$percentage();
    Description realmGet$priceName();
    Boolean realmGet$removeAllowed();
    Description realmGet$removeText();
    String realmGet$type();
    Description realmGet$typeName();
    Double realmGet$volume();
    String realmGet$volumeUnit();
    Description realmGet$warning();
    void realmSet$availableBundles(RealmList value);
    void realmSet$charge(Double value);
    void realmSet$chargeName(Description value);
    void realmSet$description(Description value);
    void realmSet$hint(String value);
    void realmSet$iconUrl(String value);
    void realmSet$id(String value);
    void realmSet$leftover(Double value);
    void realmSet$leftoverRounded(Description value);
    void realmSet$leftoverUnit(String value);
    void realmSet$name(Description value);
    void realmSet$percentage(Double value);
    void realmSet$priceName(Description value);
    void realmSet$removeAllowed(Boolean value);
    void realmSet$removeText(Description value);
    void realmSet$type(String value);
    void realmSet$typeName(Description value);
    void realmSet$volume(Double value);
    void realmSet$volumeUnit(String value);
    void realmSet$warning(Description value);
}
