/*
 * Holds one bundle entry listed under a member, referenced from SebMember's bundles list. Gson
 * reads its type, leftover amount, leftover unit and two Description texts from JSON, and Realm
 * stores it as a row without a primary key. Getters and setters forward to the realmGet$/realmSet$
 * accessors, so a Realm proxy can serve stored values in place of the fields.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.MemberBundleRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class MemberBundle extends RealmObject implements MemberBundleRealmInterface {
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Boxed, so a leftover absent from the JSON stays null. The unit comes separately in
     * leftoverUnit, and this class never converts between units.
     */
    @Expose
    @SerializedName("leftover")
    private Double leftover;
    @Expose
    @SerializedName("leftoverUnit")
    private String leftoverUnit;
    @Expose
    @SerializedName("typeName")
    private Description typeName;
    @Expose
    @SerializedName("leftoverRounded")
    private Description leftoverRounded;

    /**
     * Only a Realm proxy subclass passes this check and receives its object context. With no lists
     * to reset, nothing else happens here.
     */
    public MemberBundle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public Double getLeftover() {
        return this.realmGet$leftover();
    }

    public Description getLeftoverRounded() {
        return this.realmGet$leftoverRounded();
    }

    public String getLeftoverUnit() {
        return this.realmGet$leftoverUnit();
    }

    public String getType() {
        return this.realmGet$type();
    }

    public Description getTypeName() {
        return this.realmGet$typeName();
    }

    public void setLeftover(Double leftover) {
        this.realmSet$leftover(leftover);
    }

    public void setLeftoverRounded(Description leftoverRounded) {
        this.realmSet$leftoverRounded(leftoverRounded);
    }

    public void setLeftoverUnit(String leftoverUnit) {
        this.realmSet$leftoverUnit(leftoverUnit);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public void setTypeName(Description typeName) {
        this.realmSet$typeName(typeName);
    }

    /**
     * Plain field access used by an unmanaged instance; a proxy overrides these to read and write
     * the stored row instead.
     */
    @Override
    public Double realmGet$leftover() {
        return this.leftover;
    }

    @Override
    public Description realmGet$leftoverRounded() {
        return this.leftoverRounded;
    }

    @Override
    public String realmGet$leftoverUnit() {
        return this.leftoverUnit;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public Description realmGet$typeName() {
        return this.typeName;
    }

    /**
     * Assigns values as given, with no check on sign or unit.
     */
    @Override
    public void realmSet$leftover(Double value) {
        this.leftover = value;
    }

    @Override
    public void realmSet$leftoverRounded(Description value) {
        this.leftoverRounded = value;
    }

    @Override
    public void realmSet$leftoverUnit(String value) {
        this.leftoverUnit = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$typeName(Description value) {
        this.typeName = value;
    }
}
