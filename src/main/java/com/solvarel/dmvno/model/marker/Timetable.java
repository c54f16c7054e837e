/*
 * Groups seven Day objects, one per weekday, under the JSON keys monday through sunday, and is
 * held by a Point as its timetable. Gson fills each field from its key and Realm stores the
 * object. Every public getter and setter passes through the realmGet$/realmSet$ pairs of
 * TimetableRealmInterface, so a RealmObjectProxy subclass can take them over. Nothing here checks
 * that all seven days are present, so any of them can be null.
 */
package com.solvarel.dmvno.model.marker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.TimetableRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Timetable extends RealmObject implements TimetableRealmInterface {

    /**
     * Fields are sorted by name, not by weekday, so code that walks the week must call getMonday
     * through getSunday in its own order.
     */
    @Expose
    @SerializedName("friday")
    private Day friday;

    @Expose
    @SerializedName("monday")
    private Day monday;

    @Expose
    @SerializedName("saturday")
    private Day saturday;

    @Expose
    @SerializedName("sunday")
    private Day sunday;

    @Expose
    @SerializedName("thursday")
    private Day thursday;

    @Expose
    @SerializedName("tuesday")
    private Day tuesday;

    @Expose
    @SerializedName("wednesday")
    private Day wednesday;

    public Timetable() {
        // Injection runs only for a RealmObjectProxy subclass; a plain Timetable starts with all
        // seven days null until Gson or the setters fill them.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * @return The friday
     */
    public Day getFriday() {
        // Returns null when the JSON had no friday entry, so callers reading getStart or getEnd
        // must check first; the same holds for every day getter below.
        return realmGet$friday();
    }

    /**
     * @param friday The friday
     */
    public void setFriday(Day friday) {
        // Passing null clears the link for that day only; the other six days are unaffected.
        realmSet$friday(friday);
    }

    /**
     * @return The monday
     */
    public Day getMonday() {
        return realmGet$monday();
    }

    /**
     * @param monday The monday
     */
    public void setMonday(Day monday) {
        realmSet$monday(monday);
    }

    /**
     * @return The saturday
     */
    public Day getSaturday() {
        return realmGet$saturday();
    }

    /**
     * @param saturday The saturday
     */
    public void setSaturday(Day saturday) {
        realmSet$saturday(saturday);
    }

    /**
     * @return The sunday
     */
    public Day getSunday() {
        return realmGet$sunday();
    }

    /**
     * @param sunday The sunday
     */
    public void setSunday(Day sunday) {
        realmSet$sunday(sunday);
    }

    /**
     * @return The thursday
     */
    public Day getThursday() {
        return realmGet$thursday();
    }

    /**
     * @param thursday The thursday
     */
    public void setThursday(Day thursday) {
        realmSet$thursday(thursday);
    }

    /**
     * @return The tuesday
     */
    public Day getTuesday() {
        return realmGet$tuesday();
    }

    /**
     * @param tuesday The tuesday
     */
    public void setTuesday(Day tuesday) {
        realmSet$tuesday(tuesday);
    }

    /**
     * @return The wednesday
     */
    public Day getWednesday() {
        return realmGet$wednesday();
    }

    /**
     * @param wednesday The wednesday
     */
    public void setWednesday(Day wednesday) {
        realmSet$wednesday(wednesday);
    }

    /**
     * Plain-field accessors for all seven days; the public getters and setters above route through
     * them, and a proxy subclass can override any of them.
     */
    @Override
    public Day realmGet$friday() {
        return friday;
    }

    @Override
    public Day realmGet$monday() {
        return monday;
    }

    @Override
    public Day realmGet$saturday() {
        return saturday;
    }

    @Override
    public Day realmGet$sunday() {
        return sunday;
    }

    @Override
    public Day realmGet$thursday() {
        return thursday;
    }

    @Override
    public Day realmGet$tuesday() {
        return tuesday;
    }

    @Override
    public Day realmGet$wednesday() {
        return wednesday;
    }

    @Override
    public void realmSet$friday(Day friday) {
        this.friday = friday;
    }

    @Override
    public void realmSet$monday(Day monday) {
        this.monday = monday;
    }

    @Override
    public void realmSet$saturday(Day saturday) {
        this.saturday = saturday;
    }

    @Override
    public void realmSet$sunday(Day sunday) {
        this.sunday = sunday;
    }

    @Override
    public void realmSet$thursday(Day thursday) {
        this.thursday = thursday;
    }

    @Override
    public void realmSet$tuesday(Day tuesday) {
        this.tuesday = tuesday;
    }

    @Override
    public void realmSet$wednesday(Day wednesday) {
        this.wednesday = wednesday;
    }

}
