/*
 * Realm-backed Gson model for one bundle item on the dashboard. It holds the numeric fields
 * volume, leftover, percentage and charge, several Description texts, and a nested list of
 * AvailableBundle entries that each carry Accordeon blocks. @SerializedName binds each field to
 * the JSON key of the same name. Every public getter and setter forwards to a realmGet$ or
 * realmSet$ accessor; on a plain instance those use the fields, and on a managed Realm proxy the
 * overriding accessors read and write the stored row. Unlike AvailableBundle, it has no Java-only
 * state.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.DashboardItemRealmInterface2;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DashboardBundle extends RealmObject implements DashboardItemRealmInterface2 {


    /**
     * Gson fills this from the availableBundles array, building each AvailableBundle and its
     * Accordeon list in turn; Realm keeps it as a to-many link.
     */
    @SerializedName("availableBundles")
    @Expose
    private RealmList<AvailableBundle> availableBundles;
    @SerializedName("charge")
    @Expose
    private Double charge;
    @SerializedName("chargeName")
    @Expose
    private Description chargeName;
    @SerializedName("description")
    @Expose
    private Description description;

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    @SerializedName("id")
    @PrimaryKey
    private String id;

    /**
     * A plain String, unlike the Description-typed text fields beside it.
     */
    @SerializedName("hint")
    @Expose
    private String hint;
    /**
     * Boxed like every number here. With no leftover key the value is null, and evaluating
     * getLeftover() > 0 then throws NullPointerException.
     */
    @SerializedName("leftover")
    @Expose
    private Double leftover;
    @SerializedName("leftoverRounded")
    @Expose
    private Description leftoverRounded;
    /**
     * leftoverUnit and volumeUnit are separate keys; nothing here checks that leftover and volume
     * share a unit.
     */
    @SerializedName("leftoverUnit")
    @Expose
    private String leftoverUnit;
    @SerializedName("name")
    @Expose
    private Description name;
    /**
     * Stored exactly as received. Nothing here derives it from leftover and volume or bounds it,
     * so 150.0 or -1.0 passes through unchanged.
     */
    @SerializedName("percentage")
    @Expose
    private Double percentage;
    @SerializedName("priceName")
    @Expose
    private Description priceName;
    /**
     * A nullable Boolean: Boolean.TRUE.equals(getRemoveAllowed()) yields false for both null and
     * false, whereas if (getRemoveAllowed()) throws on null.
     */
    @SerializedName("removeAllowed")
    @Expose
    private Boolean removeAllowed;
    @SerializedName("removeText")
    @Expose
    private Description removeText;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("typeName")
    @Expose
    private Description typeName;
    @SerializedName("volume")
    @Expose
    private Double volume;
    @SerializedName("volumeUnit")
    @Expose
    private String volumeUnit;
    @SerializedName("warning")
    @Expose
    private Description warning;

    public DashboardBundle() {
        // Managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This leaves a plain instance without a list, so getAvailableBundles() returns null
        // rather than an empty list until Gson or setAvailableBundles supplies one.
        realmSet$availableBundles(null);
    }

    /**
     *
     * @return
     * The availableBundles
     */
    public RealmList<AvailableBundle> getAvailableBundles() {
        // An unchecked view of realmGet$availableBundles as RealmList<AvailableBundle>. On a
        // managed object the list is live, and edits to it need a Realm write transaction.
        return realmGet$availableBundles();
    }

    /**
     *
     * @param availableBundles
     * The availableBundles
     */
    public void setAvailableBundles(RealmList<AvailableBundle> availableBundles) {
        // On a plain object this keeps the caller's list reference, so later edits to that list
        // show here.
        realmSet$availableBundles(availableBundles);
    }

    /**
     *
     * @return
     * The charge
     */
    public Double getCharge() {
        return realmGet$charge();
    }

    /**
     *
     * @param charge
     * The charge
     */
    public void setCharge(Double charge) {
        realmSet$charge(charge);
    }

    /**
     *
     * @return
     * The chargeName
     */
    public Description getChargeName() {
        return realmGet$chargeName();
    }

    /**
     *
     * @param chargeName
     * The chargeName
     */
    public void setChargeName(Description chargeName) {
        realmSet$chargeName(chargeName);
    }

    /**
     *
     * @return
     * The description
     */
    public Description getDescription() {
        return realmGet$description();
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(Description description) {
        realmSet$description(description);
    }

    /**
     *
     * @return
     * The hint
     */
    public String getHint() {
        return realmGet$hint();
    }

    /**
     *
     * @param hint
     * The hint
     */
    public void setHint(String hint) {
        realmSet$hint(hint);
    }

    /**
     *
     * @return
     * The iconUrl
     */
    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    /**
     *
     * @param iconUrl
     * The iconUrl
     */
    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        // Realm rejects a change to the primary key of a managed object, so set the id before the
        // object is copied into Realm.
        realmSet$id(id);
    }

    /**
     *
     * @return
     * The leftover
     */
    public Double getLeftover() {
        return realmGet$leftover();
    }

    /**
     *
     * @param leftover
     * The leftover
     */
    public void setLeftover(Double leftover) {
        realmSet$leftover(leftover);
    }

    /**
     *
     * @return
     * The leftoverRounded
     */
    public Description getLeftoverRounded() {
        return realmGet$leftoverRounded();
    }

    /**
     *
     * @param leftoverRounded
     * The leftoverRounded
     */
    public void setLeftoverRounded(Description leftoverRounded) {
        realmSet$leftoverRounded(leftoverRounded);
    }

    /**
     *
     * @return
     * The leftoverUnit
     */
    public String getLeftoverUnit() {
        return realmGet$leftoverUnit();
    }

    /**
     *
     * @param leftoverUnit
     * The leftoverUnit
     */
    public void setLeftoverUnit(String leftoverUnit) {
        realmSet$leftoverUnit(leftoverUnit);
    }

    /**
     *
     * @return
     * The name
     */
    public Description getName() {
        return realmGet$name();
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(Description name) {
        realmSet$name(name);
    }

    /**
     *
     * @return
     * The percentage
     */
    public Double getPercentage() {
        // Returns null, not 0.0, when the JSON had no percentage key.
        return realmGet$percentage();
    }

    /**
     *
     * @param percentage
     * The percentage
     */
    public void setPercentage(Double percentage) {
        realmSet$percentage(percentage);
    }

    /**
     *
     * @return
     * The priceName
     */
    public Description getPriceName() {
        return realmGet$priceName();
    }

    /**
     *
     * @param priceName
     * The priceName
     */
    public void setPriceName(Description priceName) {
        realmSet$priceName(priceName);
    }

    /**
     *
     * @return
     * The removeAllowed
     */
    public Boolean getRemoveAllowed() {
        return realmGet$removeAllowed();
    }

    /**
     *
     * @param removeAllowed
     * The removeAllowed
     */
    public void setRemoveAllowed(Boolean removeAllowed) {
        realmSet$removeAllowed(removeAllowed);
    }

    /**
     *
     * @return
     * The removeText
     */
    public Description getRemoveText() {
        return realmGet$removeText();
    }

    /**
     *
     * @param removeText
     * The removeText
     */
    public void setRemoveText(Description removeText) {
        realmSet$removeText(removeText);
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return realmGet$type();
    }

    /**
     *
     * @param type
     * The type
     */
    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     *
     * @return
     * The typeName
     */
    public Description getTypeName() {
        return realmGet$typeName();
    }

    /**
     *
     * @param typeName
     * The typeName
     */
    public void setTypeName(Description typeName) {
        realmSet$typeName(typeName);
    }

    /**
     *
     * @return
     * The volume
     */
    public Double getVolume() {
        return realmGet$volume();
    }

    /**
     *
     * @param volume
     * The volume
     */
    public void setVolume(Double volume) {
        realmSet$volume(volume);
    }

    /**
     *
     * @return
     * The volumeUnit
     */
    public String getVolumeUnit() {
        return realmGet$volumeUnit();
    }

    /**
     *
     * @param volumeUnit
     * The volumeUnit
     */
    public void setVolumeUnit(String volumeUnit) {
        realmSet$volumeUnit(volumeUnit);
    }

    /**
     *
     * @return
     * The warning
     */
    public Description getWarning() {
        return realmGet$warning();
    }

    /**
     *
     * @param warning
     * The warning
     */
    public void setWarning(Description warning) {
        realmSet$warning(warning);
    }

    /**
     * From here down, the realmGet$ and realmSet$ pairs are the only members that touch the
     * fields. A managed proxy overrides them and leaves the fields empty, so the public accessors
     * above must keep calling them.
     */
    @Override
    public RealmList realmGet$availableBundles() {
        return availableBundles;
    }

    @Override
    public Double realmGet$charge() {
        return charge;
    }

    @Override
    public Description realmGet$chargeName() {
        return chargeName;
    }

    @Override
    public Description realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$hint() {
        return hint;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Double realmGet$leftover() {
        return leftover;
    }

    @Override
    public Description realmGet$leftoverRounded() {
        return leftoverRounded;
    }

    @Override
    public String realmGet$leftoverUnit() {
        return leftoverUnit;
    }

    @Override
    public Description realmGet$name() {
        return name;
    }

    @Override
    public Double realmGet$percentage() {
        return percentage;
    }

    @Override
    public Description realmGet$priceName() {
        return priceName;
    }

    @Override
    public Boolean realmGet$removeAllowed() {
        return removeAllowed;
    }

    @Override
    public Description realmGet$removeText() {
        return removeText;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public Description realmGet$typeName() {
        return typeName;
    }

    @Override
    public Double realmGet$volume() {
        return volume;
    }

    @Override
    public String realmGet$volumeUnit() {
        return volumeUnit;
    }

    @Override
    public Description realmGet$warning() {
        return warning;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked here; setAvailableBundles is the
     * typed path.
     */
    @Override
    public void realmSet$availableBundles(RealmList value) {
        this.availableBundles = value;
    }

    @Override
    public void realmSet$charge(Double value) {
        this.charge = value;
    }

    @Override
    public void realmSet$chargeName(Description value) {
        this.chargeName = value;
    }

    @Override
    public void realmSet$description(Description value) {
        this.description = value;
    }

    @Override
    public void realmSet$hint(String value) {
        this.hint = value;
    }

    @Override
    public void realmSet$iconUrl(String value) {
        this.iconUrl = value;
    }

    /**
     * Writes the primary key field, with the same managed-object limit as setId.
     */
    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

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
    public void realmSet$name(Description value) {
        this.name = value;
    }

    @Override
    public void realmSet$percentage(Double value) {
        this.percentage = value;
    }

    @Override
    public void realmSet$priceName(Description value) {
        this.priceName = value;
    }

    @Override
    public void realmSet$removeAllowed(Boolean value) {
        this.removeAllowed = value;
    }

    @Override
    public void realmSet$removeText(Description value) {
        this.removeText = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$typeName(Description value) {
        this.typeName = value;
    }

    @Override
    public void realmSet$volume(Double value) {
        this.volume = value;
    }

    @Override
    public void realmSet$volumeUnit(String value) {
        this.volumeUnit = value;
    }

    /**
     * Each of the 20 fields has exactly one realmGet$ and one realmSet$. A new persisted field
     * needs its pair here and a public pair forwarding to it.
     */
    @Override
    public void realmSet$warning(Description value) {
        this.warning = value;
    }
}
