/*
 * Describes one place with coordinates, a phone string, Description text fields and a nested
 * Timetable of per-weekday start and end strings. Gson parses all of them from JSON keys and Realm
 * stores them. The id field is both exposed and the Realm primary key, so unlike Result's id it
 * comes from the JSON itself. Each public getter and setter goes through the realmGet$/realmSet$
 * pairs of PlaceRealmInterface, so a RealmObjectProxy subclass can take over reads and writes.
 */
package com.solvarel.dmvno.model.marker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.PlaceRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class Point extends RealmObject implements PlaceRealmInterface {

    /**
     * Address, description and name are Description objects, not strings, and each stays null when
     * its JSON key is missing.
     */
    @Expose
    @SerializedName("address")
    private Description address;

    @Expose
    @SerializedName("description")
    private Description description;

    /**
     * Realm holds at most one stored Point per id value, so two places sharing an id cannot both
     * be kept as separate objects.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    /**
     * Boxed Double, so a missing latitude or longitude stays null; unboxing either into a double
     * then throws NullPointerException, so check both first.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    @Expose
    @SerializedName("name")
    private Description name;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * Links to a separate Timetable object rather than holding the seven days inline; null when
     * the JSON has no timetable key.
     */
    @Expose
    @SerializedName("timetable")
    private Timetable timetable;

    public Point() {
        // Injection applies only to RealmObjectProxy subclasses; a plain Point starts with every
        // field null, including id.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * @return The address
     */
    public Description getAddress() {
        return realmGet$address();
    }

    /**
     * @param address The address
     */
    public void setAddress(Description address) {
        realmSet$address(address);
    }

    /**
     * @return The description
     */
    public Description getDescription() {
        return realmGet$description();
    }

    /**
     * @param description The description
     */
    public void setDescription(Description description) {
        realmSet$description(description);
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return realmGet$id();
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        realmSet$id(id);
    }

    /**
     * @return The latitude
     */
    public Double getLatitude() {
        return realmGet$latitude();
    }

    /**
     * @param latitude The latitude
     */
    public void setLatitude(Double latitude) {
        realmSet$latitude(latitude);
    }

    /**
     * @return The longitude
     */
    public Double getLongitude() {
        return realmGet$longitude();
    }

    /**
     * @param longitude The longitude
     */
    public void setLongitude(Double longitude) {
        realmSet$longitude(longitude);
    }

    /**
     * @return The name
     */
    public Description getName() {
        return realmGet$name();
    }

    /**
     * @param name The name
     */
    public void setName(Description name) {
        realmSet$name(name);
    }

    /**
     * @return The phone
     */
    public String getPhone() {
        return realmGet$phone();
    }

    /**
     * @param phone The phone
     */
    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     * @return The timetable
     */
    public Timetable getTimetable() {
        // Returns the linked Timetable, which may be null; its day getters may each return null
        // too when that day is absent.
        return realmGet$timetable();
    }

    /**
     * @param timetable The timetable
     */
    public void setTimetable(Timetable timetable) {
        realmSet$timetable(timetable);
    }

    /**
     * Plain-field accessors behind the public getters and setters; a proxy subclass can override
     * them to route reads and writes elsewhere.
     */
    @Override
    public Description realmGet$address() {
        return address;
    }

    @Override
    public Description realmGet$description() {
        return description;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public Description realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public Timetable realmGet$timetable() {
        return timetable;
    }

    @Override
    public void realmSet$address(Description address) {
        this.address = address;
    }

    @Override
    public void realmSet$description(Description description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$timetable(Timetable timetable) {
        this.timetable = timetable;
    }

}
