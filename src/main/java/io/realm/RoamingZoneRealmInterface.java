/*
 * Declares the accessor contract for a stored roaming zone record. Its string fields are id, type,
 * background URL, flag URL and background image bitmap. It also holds two Description values for
 * name and description, a Country, and a RealmList of Parameter. The flagUrl and
 * backgroundImageBitmap setters sit at the top, apart from their getters.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.roaming.Parameter;

public interface RoamingZoneRealmInterface {
    void realmSet$flagUrl(String value);
    void realmSet$backgroundImageBitmap(String value);

    String realmGet$id();
    void realmSet$id(String id);

    Description realmGet$name();
    void realmSet$name(Description name);

    Description realmGet$description();
    void realmSet$description(Description description);

    Country realmGet$country();
    void realmSet$country(Country country);

    String realmGet$type();
    void realmSet$type(String type);

    RealmList<Parameter> realmGet$parameters();
    void realmSet$parameters(RealmList<Parameter> parameters);

    String realmGet$backgroundUrl();
    void realmSet$backgroundUrl(String backgroundUrl);

    public String realmGet$flagUrl();
    public String realmGet$backgroundImageBitmap();
}
