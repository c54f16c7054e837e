package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.marker.Timetable;

/**
 * Realm field accessors of Point.
 */
public interface ib {
    Description realmGet$address();
    Description realmGet$description();
    Integer realmGet$id();
    Double realmGet$latitude();
    Double realmGet$longitude();
    Description realmGet$name();
    String realmGet$phone();
    Timetable realmGet$timetable();
    void realmSet$address(Description address);
    void realmSet$description(Description description);
    void realmSet$id(Integer id);
    void realmSet$latitude(Double latitude);
    void realmSet$longitude(Double longitude);
    void realmSet$name(Description name);
    void realmSet$phone(String phone);
    void realmSet$timetable(Timetable timetable);
}
