/*
 * Declares get and set accessors for seven Day-typed weekday fields, which TimetableRealmProxy
 * implements by reading and writing links in the Timetable table.
 */
package io.realm;

import com.solvarel.dmvno.model.marker.Day;

/**
 * Realm field accessors of Timetable.
 */
public interface TimetableRealmInterface {
    Day realmGet$friday();
    Day realmGet$monday();
    Day realmGet$saturday();
    Day realmGet$sunday();
    Day realmGet$thursday();
    Day realmGet$tuesday();
    Day realmGet$wednesday();
    /**
     * Passing null clears that weekday's link in the proxy instead of storing a Day.
     */
    void realmSet$friday(Day friday);
    void realmSet$monday(Day monday);
    void realmSet$saturday(Day saturday);
    void realmSet$sunday(Day sunday);
    void realmSet$thursday(Day thursday);
    void realmSet$tuesday(Day tuesday);
    void realmSet$wednesday(Day wednesday);
}
