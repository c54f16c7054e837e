/*
 * Realm-backed Gson model for one entry of DashboardBundle's availableBundles list, holding
 * charge, volume and display-text fields plus its own list of Accordeon blocks. @SerializedName
 * binds each field to a JSON key, usually of the same name; accordions fills accordeons, and
 * isUnlimited backs getUnlimited. Every public getter and setter except the selected pair forwards
 * to a realmGet$ or realmSet$ accessor. On a plain instance those accessors touch the fields, and
 * on a managed proxy the overriding accessors reach the stored row. The selected flag lives only
 * on the Java object.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DashboardAvailableBundleRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class AvailableBundle extends RealmObject implements DashboardAvailableBundleRealmInterface {


    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("accordions")
    @Expose
    private RealmList<Accordeon> accordeons;
    @SerializedName("additionalDescription")
    @Expose
    private Description additionalDescription;
    @SerializedName("additionalName")
    @Expose
    private Description additionalName;
    /**
     * Numeric and boolean fields are boxed throughout, so a missing JSON key leaves null.
     * Unboxing, as in double c = getCharge(), then throws NullPointerException, while a present 0
     * yields 0.0.
     */
    @SerializedName("charge")
    @Expose
    private Double charge;
    @SerializedName("chargeName")
    @Expose
    private Description chargeName;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Fields typed Description take a nested JSON value mapped to Description rather than a
     * String.
     */
    @SerializedName("description")
    @Expose
    private Description description;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    /**
     * The field keeps the is prefix, matching the JSON key and the realmGet$isUnlimited and
     * realmSet$isUnlimited pair, while the public pair drops it as getUnlimited and setUnlimited.
     */
    @SerializedName("isUnlimited")
    @Expose
    private Boolean isUnlimited;
    @SerializedName("name")
    @Expose
    private Description name;
    /**
     * A String, so the value is kept exactly as sent, with no numeric parsing.
     */
    @SerializedName("priceId")
    @Expose
    private String priceId;

    @SerializedName("priceName")
    @Expose
    private Description priceName;
    /**
     * A Double, so a JSON integer priority such as 3 reads back as 3.0; nothing here orders
     * bundles by it.
     */
    @SerializedName("priority")
    @Expose
    private Double priority;

    /**
     * The transient modifier keeps this flag out of Realm, which skips transient fields, and out
     * of Gson, which skips them by default. It is plain Java state: false on each new instance,
     * and not carried when the object is copied into or out of Realm.
     */
    private transient boolean selected;
    @SerializedName("reactivateAllowed")
    @Expose
    private Boolean reactivateAllowed;
    @SerializedName("subscriptionStatus")
    @Expose
    private Boolean subscriptionStatus;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("typeName")
    @Expose
    private Description typeName;
    /**
     * unit and volumeUnit are separate JSON keys and separate columns; nothing here keeps them in
     * step.
     */
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * This is the raw amount. volumeName and volumeRounded are separate Description texts, and
     * nothing here derives them from this number.
     */
    @SerializedName("volume")
    @Expose
    private Double volume;
    @SerializedName("volumeName")
    @Expose
    private Description volumeName;
    @SerializedName("volumeRounded")
    @Expose
    private Description volumeRounded;
    @SerializedName("volumeUnit")
    @Expose
    private String volumeUnit;
    @SerializedName("warning")
    @Expose
    private Description warning;

    public AvailableBundle() {
        // Managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This leaves a plain instance without a list, so getAccordeons() returns null, not an
        // empty list, until Gson or setAccordeons fills it.
        realmSet$accordeons(null);
    }

    /**
     *
     * @return
     * The accordeons
     */
    public RealmList<Accordeon> getAccordeons() {
        // Returns realmGet$accordeons as RealmList<Accordeon> without a check. On a managed object
        // the list is live, so adding or removing entries writes to Realm and must happen inside a
        // write transaction.
        return realmGet$accordeons();
    }

    /**
     *
     * @param accordeons
     * The accordeons
     */
    public void setAccordeons(RealmList<Accordeon> accordeons) {
        // On a plain object the reference itself is stored, so later changes to the caller's list
        // show here; passing null leaves the bundle with no list.
        realmSet$accordeons(accordeons);
    }

    /**
     *
     * @return
     * The additionalDescription
     */
    public Description getAdditionalDescription() {
        return realmGet$additionalDescription();
    }

    /**
     *
     * @param additionalDescription
     * The additionalDescription
     */
    public void setAdditionalDescription(Description additionalDescription) {
        realmSet$additionalDescription(additionalDescription);
    }

    /**
     *
     * @return
     * The additionalName
     */
    public Description getAdditionalName() {
        return realmGet$additionalName();
    }

    /**
     *
     * @param additionalName
     * The additionalName
     */
    public void setAdditionalName(Description additionalName) {
        realmSet$additionalName(additionalName);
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
     * The currency
     */
    public String getCurrency() {
        return realmGet$currency();
    }

    /**
     *
     * @param currency
     * The currency
     */
    public void setCurrency(String currency) {
        realmSet$currency(currency);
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
     * The isUnlimited
     */
    public Boolean getUnlimited() {
        // May return null as well as true or false. Boolean.TRUE.equals(getUnlimited()) treats
        // null as false without risking an unboxing exception.
        return realmGet$isUnlimited();
    }

    /**
     *
     * @param unlimited
     * The isUnlimited
     */
    public void setUnlimited(Boolean unlimited) {
        realmSet$isUnlimited(unlimited);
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
     * The priceId
     */
    public String getPriceId() {
        return realmGet$priceId();
    }

    /**
     *
     * @param priceId
     * The priceId
     */
    public void setPriceId(String priceId) {
        realmSet$priceId(priceId);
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
     * The priority
     */
    public Double getPriority() {
        return realmGet$priority();
    }

    /**
     *
     * @param priority
     * The priority
     */
    public void setPriority(Double priority) {
        realmSet$priority(priority);
    }

    /**
     *
     * @return
     * The reactivateAllowed
     */
    public Boolean getReactivateAllowed() {
        return realmGet$reactivateAllowed();
    }

    /**
     *
     * @param reactivateAllowed
     * The reactivateAllowed
     */
    public void setReactivateAllowed(Boolean reactivateAllowed) {
        realmSet$reactivateAllowed(reactivateAllowed);
    }

    /**
     *
     * @return
     * The subscriptionStatus
     */
    public Boolean getSubscriptionStatus() {
        // Like the other Boolean getters, this returns null when the key was absent, which is
        // distinct from false.
        return realmGet$subscriptionStatus();
    }

    /**
     *
     * @param subscriptionStatus
     * The subscriptionStatus
     */
    public void setSubscriptionStatus(Boolean subscriptionStatus) {
        realmSet$subscriptionStatus(subscriptionStatus);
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
     * The unit
     */
    public String getUnit() {
        return realmGet$unit();
    }

    /**
     *
     * @param unit
     * The unit
     */
    public void setUnit(String unit) {
        realmSet$unit(unit);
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
     * The volumeName
     */
    public Description getVolumeName() {
        return realmGet$volumeName();
    }

    /**
     *
     * @param volumeName
     * The volumeName
     */
    public void setVolumeName(Description volumeName) {
        realmSet$volumeName(volumeName);
    }

    /**
     *
     * @return
     * The volumeRounded
     */
    public Description getVolumeRounded() {
        return realmGet$volumeRounded();
    }

    /**
     *
     * @param volumeRounded
     * The volumeRounded
     */
    public void setVolumeRounded(Description volumeRounded) {
        realmSet$volumeRounded(volumeRounded);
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
     * Reads the field directly instead of a realm accessor because selected has no Realm column.
     * On a managed proxy it reflects only this Java instance, not other instances of the same row.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Needs no Realm write transaction, since nothing here is persisted.
     */
    public void setSelected(boolean selected) {
        this.selected=selected;
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Realm rejects a change to the primary key of a managed object, so set the id on a plain
     * instance before it is copied into Realm.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * From here down, the realmGet$ and realmSet$ pairs are the only members besides the selected
     * pair that touch the fields. A managed proxy overrides them and leaves the fields empty, so
     * the public accessors above must keep calling them instead of the fields.
     */
    @Override
    public RealmList realmGet$accordeons() {
        return accordeons;
    }

    @Override
    public Description realmGet$additionalDescription() {
        return additionalDescription;
    }

    @Override
    public Description realmGet$additionalName() {
        return additionalName;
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
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public Description realmGet$description() {
        return description;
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
    public Boolean realmGet$isUnlimited() {
        return isUnlimited;
    }

    @Override
    public Description realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$priceId() {
        return priceId;
    }

    @Override
    public Description realmGet$priceName() {
        return priceName;
    }

    @Override
    public Double realmGet$priority() {
        return priority;
    }

    @Override
    public Boolean realmGet$reactivateAllowed() {
        return reactivateAllowed;
    }

    @Override
    public Boolean realmGet$subscriptionStatus() {
        return subscriptionStatus;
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
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public Double realmGet$volume() {
        return volume;
    }

    @Override
    public Description realmGet$volumeName() {
        return volumeName;
    }

    @Override
    public Description realmGet$volumeRounded() {
        return volumeRounded;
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
     * Takes the raw RealmList, so the element type is not checked here; setAccordeons is the typed
     * way in and accepts only RealmList<Accordeon>.
     */
    @Override
    public void realmSet$accordeons(RealmList value) {
        this.accordeons = value;
    }

    @Override
    public void realmSet$additionalDescription(Description value) {
        this.additionalDescription = value;
    }

    @Override
    public void realmSet$additionalName(Description value) {
        this.additionalName = value;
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
    public void realmSet$currency(String value) {
        this.currency = value;
    }

    @Override
    public void realmSet$description(Description value) {
        this.description = value;
    }

    @Override
    public void realmSet$iconUrl(String value) {
        this.iconUrl = value;
    }

    /**
     * Writes the primary key field, so the limit on managed objects noted at setId applies here
     * too.
     */
    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$isUnlimited(Boolean value) {
        this.isUnlimited = value;
    }

    @Override
    public void realmSet$name(Description value) {
        this.name = value;
    }

    @Override
    public void realmSet$priceId(String value) {
        this.priceId = value;
    }

    @Override
    public void realmSet$priceName(Description value) {
        this.priceName = value;
    }

    @Override
    public void realmSet$priority(Double value) {
        this.priority = value;
    }

    @Override
    public void realmSet$reactivateAllowed(Boolean value) {
        this.reactivateAllowed = value;
    }

    @Override
    public void realmSet$subscriptionStatus(Boolean value) {
        this.subscriptionStatus = value;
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
    public void realmSet$unit(String value) {
        this.unit = value;
    }

    @Override
    public void realmSet$volume(Double value) {
        this.volume = value;
    }

    @Override
    public void realmSet$volumeName(Description value) {
        this.volumeName = value;
    }

    @Override
    public void realmSet$volumeRounded(Description value) {
        this.volumeRounded = value;
    }

    @Override
    public void realmSet$volumeUnit(String value) {
        this.volumeUnit = value;
    }

    /**
     * Each of the 24 persisted fields has exactly one realmGet$ and one realmSet$ here. Adding a
     * persisted field means adding its pair as well as the public accessors that forward to it.
     */
    @Override
    public void realmSet$warning(Description value) {
        this.warning = value;
    }
}
