package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * DetailingPeriodRealmProxy implements this. The copy code reads one instance and writes another
 * through it, so each field needs its getter and setter pair.
 */
public interface DetailingPeriodRealmInterface {
    String realmGet$id();

    void realmSet$id(String str);

    Description realmGet$name();

    void realmSet$name(Description description);

    String realmGet$startDate();

    void realmSet$startDate(String str);

    String realmGet$endDate();

    void realmSet$endDate(String str);

    Double realmGet$dayCount();

    void realmSet$dayCount(Double d);
}
