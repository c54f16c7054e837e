/*
 * Describes one detailing period, as read from JSON by Gson and kept in Realm. It holds an id, a
 * display name, start and end dates stored as unparsed strings, and a day count. The id is the
 * Realm primary key, so it must be unique among stored periods. Getters and setters pass through
 * the realmGet$ and realmSet$ accessors, so a managed proxy can serve them from the database.
 */
package com.solvarel.dmvno.model.detailing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DetailingPeriodRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class DetailingPeriod extends RealmObject implements DetailingPeriodRealmInterface {

    /**
     * Boxed Double even though it counts days. Nothing here derives it from startDate and endDate,
     * so the three values are kept independently.
     */
    @SerializedName("dayCount")
    @Expose
    private Double dayCount;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * Realm primary key, unique among stored DetailingPeriod objects. Inserting a duplicate with
     * copyToRealm fails, while copyToRealmOrUpdate updates the existing object.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;
    @SerializedName("name")
    @Expose
    private Description name;
    @SerializedName("startDate")
    @Expose
    private String startDate;

    /**
     * Injects the Realm context only on proxy subclasses, before any accessor is used.
     */
    public DetailingPeriod() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Double getDayCount() {
        return realmGet$dayCount();
    }

    public String getEndDate() {
        return realmGet$endDate();
    }

    public String getId() {
        return realmGet$id();
    }

    public Description getName() {
        return realmGet$name();
    }

    public String getStartDate() {
        return realmGet$startDate();
    }

    public void setDayCount(Double dayCount) {
        realmSet$dayCount(dayCount);
    }

    public void setEndDate(String endDate) {
        realmSet$endDate(endDate);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    @Override
    public Double realmGet$dayCount() {
        return dayCount;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Description realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$dayCount(Double dayCount) {
        this.dayCount = dayCount;
    }

    @Override
    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }
}
