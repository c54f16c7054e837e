/*
 * Stores a start and an end string for one day of a Timetable. Gson reads them from JSON and Realm
 * stores them through the realmGet$/realmSet$ pairs of DateRangeRealmInterface.
 */
package com.solvarel.dmvno.model.marker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.DateRangeRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class Day extends RealmObject implements DateRangeRealmInterface {

    /**
     * Kept as raw strings; nothing here parses their format or checks that start comes before end.
     */
    @Expose
    @SerializedName("end")
    private String end;

    @Expose
    @SerializedName("start")
    private String start;

    public Day() {
        // Only a RealmObjectProxy subclass runs the injection; a plain Day starts with both
        // strings null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * @return The end
     */
    public String getEnd() {
        return realmGet$end();
    }

    /**
     * @param end The end
     */
    public void setEnd(String end) {
        realmSet$end(end);
    }

    /**
     * @return The start
     */
    public String getStart() {
        return realmGet$start();
    }

    /**
     * @param start The start
     */
    public void setStart(String start) {
        realmSet$start(start);
    }

    @Override
    public String realmGet$end() {
        return end;
    }

    @Override
    public String realmGet$start() {
        return start;
    }

    @Override
    public void realmSet$end(String end) {
        this.end = end;
    }

    @Override
    public void realmSet$start(String start) {
        this.start = start;
    }

}
