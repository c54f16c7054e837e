/*
 * Holds one entry of the results list in GoldenNumber, read by Gson and stored by Realm. Four
 * fields come from JSON keys. The id field has no @Expose, so a Gson built to read only exposed
 * fields never fills it, and it must be set through setId. All accessors pass through the
 * realmGet$/realmSet$ pairs of ResultRealmInterface.
 */
package com.solvarel.dmvno.model.golden_number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.ResultRealmInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Result extends RealmObject implements ResultRealmInterface {

    @Expose
    @SerializedName("categoryName")
    private Description categoryName;

    @Expose
    @SerializedName("displayNumber")
    private String displayNumber;

    @Expose
    @SerializedName("number")
    private String number;

    /**
     * Boxed Integer, so an absent price stays null and unboxing it to int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("price")
    private Integer price;

    /**
     * Realm keeps at most one stored Result per id value, so two results given the same id cannot
     * be kept as separate objects.
     */
    @PrimaryKey
    private String id;

    /**
     * Injection happens only for a RealmObjectProxy subclass; no field is reset here, so every
     * field starts at Java's default of null.
     */
    public Result() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * @return The categoryName
     */
    public Description getCategoryName() {
        return realmGet$categoryName();
    }

    /**
     * @param categoryName The categoryName
     */
    public void setCategoryName(Description categoryName) {
        realmSet$categoryName(categoryName);
    }

    /**
     * @return The displayNumber
     */
    public String getDisplayNumber() {
        return realmGet$displayNumber();
    }

    /**
     * @param displayNumber The displayNumber
     */
    public void setDisplayNumber(String displayNumber) {
        realmSet$displayNumber(displayNumber);
    }

    /**
     * @return The number
     */
    public String getNumber() {
        return realmGet$number();
    }

    /**
     * @param number The number
     */
    public void setNumber(String number) {
        realmSet$number(number);
    }

    /**
     * @return The price
     */
    public Integer getPrice() {
        return realmGet$price();
    }

    /**
     * @param price The price
     */
    public void setPrice(Integer price) {
        realmSet$price(price);
    }

    /**
     * Reads the primary key through realmGet$id like the other getters, so a proxy override
     * answers.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public Description realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public String realmGet$displayNumber() {
        return displayNumber;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public Integer realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$categoryName(Description categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void realmSet$displayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$price(Integer price) {
        this.price = price;
    }
}
