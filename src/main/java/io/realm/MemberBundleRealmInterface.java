package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Accessors for the five MemberBundle properties, implemented by MemberBundleRealmProxy on top of
 * its row.
 */
public interface MemberBundleRealmInterface {
    Description realmGet$leftoverRounded();

    void realmSet$leftoverRounded(Description value);

    Double realmGet$leftover();

    void realmSet$leftover(Double value);

    String realmGet$leftoverUnit();

    void realmSet$leftoverUnit(String value);

    Description realmGet$typeName();

    void realmSet$typeName(Description value);

    String realmGet$type();

    void realmSet$type(String value);
}
