/*
 * Describes one roaming bundle offered for sale, which Gson reads from JSON and Realm stores. It
 * holds localized texts as Description objects, price, volume and priority numbers, availability
 * flags and a list of accordion sections. Every public getter and setter forwards to a
 * realmGet$/realmSet$ accessor, so a Realm proxy subclass can serve the value from the database
 * while an unmanaged instance just uses the plain fields. The selected flag is the one exception:
 * it is screen state only, bypasses the accessors and is never persisted or serialized.
 */
package com.solvarel.dmvno.model.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RoamingAvailableBundleRealmInterface;
public class RoamingAvailableBundle extends RealmObject implements RoamingAvailableBundleRealmInterface {

    /**
     * The JSON key is "accordions" while the field and accessors use another spelling; only the
     * annotation value has to match the payload. The list starts null, see the constructor.
     */
    @Expose
    @SerializedName("accordions")
    private RealmList<RoamingAccordeon> accordeons;
    @Expose
    @SerializedName("additionalDescription")
    private Description additionalDescription;
    @Expose
    @SerializedName("additionalName")
    private Description additionalName;
    /**
     * Boxed Double, so an absent "charge" key stays null instead of 0.0; priority and volume
     * behave the same. The Boolean fields below also keep a missing key as null, which callers
     * must tell apart from false.
     */
    @Expose
    @SerializedName("charge")
    private Double charge;
    @Expose
    @SerializedName("chargeName")
    private Description chargeName;
    /**
     * Currency and unit codes are kept as raw strings exactly as received; no parsing or
     * validation happens in this class.
     */
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("description")
    private Description description;
    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("id")
    private String id;
    /**
     * The JSON key and the accessors use isUnlimited, but the public pair is
     * getUnlimited/setUnlimited.
     */
    @Expose
    @SerializedName("isUnlimited")
    private Boolean isUnlimited;
    @Expose
    @SerializedName("name")
    private Description name;
    @Expose
    @SerializedName("priceId")
    private String priceId;
    @Expose
    @SerializedName("priceName")
    private Description priceName;
    @Expose
    @SerializedName("priority")
    private Double priority;
    @Expose
    @SerializedName("subscribeAllowed")
    private Boolean subscribeAllowed;
    @Expose
    @SerializedName("subscriptionStatus")
    private Boolean subscriptionStatus;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("typeName")
    private Description typeName;
    @Expose
    @SerializedName("unit")
    private String unit;
    @Expose
    @SerializedName("volume")
    private Double volume;
    /**
     * Three views of the volume travel side by side: the numeric volume, these localized
     * Description labels and the volumeUnit string. Nothing here keeps them consistent with each
     * other.
     */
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
    /**
     * transient keeps this flag out of Gson serialization and out of the Realm schema. It lives
     * only in this Java object and is false on every instance built from JSON or loaded from the
     * database.
     */
    private transient boolean selected;

    public RoamingAvailableBundle() {
        // A proxy needs its object context attached before any accessor runs, which is why this
        // comes ahead of the realmSet$ call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Explicitly leaves the section list null, so a new unmanaged bundle has no list until
        // JSON or setAccordeons supplies one; callers must null-check getAccordeons before
        // iterating.
        realmSet$accordeons(null);
    }

    /**
     * On an unmanaged bundle this returns the field itself, not a copy, so adding or removing
     * items in the returned list changes this bundle.
     */
    public RealmList<RoamingAccordeon> getAccordeons() {
        return realmGet$accordeons();
    }

    public void setAccordeons(RealmList<RoamingAccordeon> roamingAccordeons) {
        realmSet$accordeons(roamingAccordeons);
    }

    public Description getAdditionalDescription() {
        return realmGet$additionalDescription();
    }

    public void setAdditionalDescription(Description description) {
        realmSet$additionalDescription(description);
    }

    public Description getAdditionalName() {
        return realmGet$additionalName();
    }

    public void setAdditionalName(Description description) {
        realmSet$additionalName(description);
    }

    /**
     * Returns null when the payload had no charge; assigning the result to a primitive double
     * without a check throws NullPointerException.
     */
    public Double getCharge() {
        return realmGet$charge();
    }

    public void setCharge(Double d) {
        realmSet$charge(d);
    }

    public Description getChargeName() {
        return realmGet$chargeName();
    }

    public void setChargeName(Description description) {
        realmSet$chargeName(description);
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(String str) {
        realmSet$currency(str);
    }

    public Description getDescription() {
        return realmGet$description();
    }

    public void setDescription(Description description) {
        realmSet$description(description);
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public void setIconUrl(String str) {
        realmSet$iconUrl(str);
    }

    /**
     * The id can be set and read locally even when Gson is configured to skip the field.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String str) {
        realmSet$id(str);
    }

    public Description getName() {
        return realmGet$name();
    }

    public void setName(Description description) {
        realmSet$name(description);
    }

    public String getPriceId() {
        return realmGet$priceId();
    }

    public void setPriceId(String str) {
        realmSet$priceId(str);
    }

    public Description getPriceName() {
        return realmGet$priceName();
    }

    public void setPriceName(Description description) {
        realmSet$priceName(description);
    }

    public Double getPriority() {
        return realmGet$priority();
    }

    public void setPriority(Double d) {
        realmSet$priority(d);
    }

    /**
     * Both flags here are nullable, since an absent key yields null; compare with
     * Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getSubscribeAllowed() {
        return realmGet$subscribeAllowed();
    }

    public void setSubscribeAllowed(Boolean bool) {
        realmSet$subscribeAllowed(bool);
    }

    public Boolean getSubscriptionStatus() {
        return realmGet$subscriptionStatus();
    }

    public void setSubscriptionStatus(Boolean bool) {
        realmSet$subscriptionStatus(bool);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String str) {
        realmSet$type(str);
    }

    public Description getTypeName() {
        return realmGet$typeName();
    }

    public void setTypeName(Description description) {
        realmSet$typeName(description);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String str) {
        realmSet$unit(str);
    }

    /**
     * Forwards to realmGet$isUnlimited, the accessor named after the field, not after this getter.
     */
    public Boolean getUnlimited() {
        return realmGet$isUnlimited();
    }

    public void setUnlimited(Boolean bool) {
        realmSet$isUnlimited(bool);
    }

    public Double getVolume() {
        return realmGet$volume();
    }

    public void setVolume(Double d) {
        realmSet$volume(d);
    }

    /**
     * Reads and writes the field directly, not through an accessor, because selected has no Realm
     * accessor.
     */
    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Description getVolumeName() {
        return realmGet$volumeName();
    }

    public void setVolumeName(Description volumeName) {
        realmSet$volumeName(volumeName);
    }

    public Description getVolumeRounded() {
        return realmGet$volumeRounded();
    }

    public void setVolumeRounded(Description volumeRounded) {
        realmSet$volumeRounded(volumeRounded);
    }

    public String getVolumeUnit() {
        return realmGet$volumeUnit();
    }

    public void setVolumeUnit(String volumeUnit) {
        realmSet$volumeUnit(volumeUnit);
    }

    public Description getWarning() {
        return realmGet$warning();
    }

    public void setWarning(Description warning) {
        realmSet$warning(warning);
    }

    /**
     * The accessor works on a raw RealmList, and getAccordeons hands it out as
     * RealmList<RoamingAccordeon> through an unchecked conversion. The element type is therefore
     * enforced only by what was stored.
     */
    @Override
    public RealmList realmGet$accordeons() {
        return this.accordeons;
    }

    /**
     * Each realmGet$ here simply returns its field, which is how an unmanaged instance behaves.
     * Logic added to these bodies would not apply where a proxy overrides the accessor.
     */
    @Override
    public Description realmGet$additionalDescription() {
        return this.additionalDescription;
    }

    @Override
    public Description realmGet$additionalName() {
        return this.additionalName;
    }

    @Override
    public Double realmGet$charge() {
        return this.charge;
    }

    @Override
    public Description realmGet$chargeName() {
        return this.chargeName;
    }

    @Override
    public String realmGet$currency() {
        return this.currency;
    }

    @Override
    public Description realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$iconUrl() {
        return this.iconUrl;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Boolean realmGet$isUnlimited() {
        return this.isUnlimited;
    }

    @Override
    public Description realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$priceId() {
        return this.priceId;
    }

    @Override
    public Description realmGet$priceName() {
        return this.priceName;
    }

    @Override
    public Double realmGet$priority() {
        return this.priority;
    }

    @Override
    public Boolean realmGet$subscribeAllowed() {
        return this.subscribeAllowed;
    }

    @Override
    public Boolean realmGet$subscriptionStatus() {
        return this.subscriptionStatus;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public Description realmGet$typeName() {
        return this.typeName;
    }

    @Override
    public String realmGet$unit() {
        return this.unit;
    }

    @Override
    public Double realmGet$volume() {
        return this.volume;
    }

    @Override
    public Description realmGet$volumeName() {
        return this.volumeName;
    }

    @Override
    public Description realmGet$volumeRounded() {
        return this.volumeRounded;
    }

    @Override
    public String realmGet$volumeUnit() {
        return this.volumeUnit;
    }

    @Override
    public Description realmGet$warning() {
        return this.warning;
    }

    /**
     * Stores the given reference with no copy and no null check; passing null removes the
     * sections.
     */
    @Override
    public void realmSet$accordeons(RealmList accordeons) {
        this.accordeons = accordeons;
    }

    @Override
    public void realmSet$additionalDescription(Description description) {
        this.additionalDescription = description;
    }

    @Override
    public void realmSet$additionalName(Description description) {
        this.additionalName = description;
    }

    /**
     * Accepts null, which the boxed type allows, so charge can be cleared back to absent.
     */
    @Override
    public void realmSet$charge(Double d) {
        this.charge = d;
    }

    @Override
    public void realmSet$chargeName(Description description) {
        this.chargeName = description;
    }

    @Override
    public void realmSet$currency(String str) {
        this.currency = str;
    }

    @Override
    public void realmSet$description(Description description) {
        this.description = description;
    }

    @Override
    public void realmSet$iconUrl(String str) {
        this.iconUrl = str;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$isUnlimited(Boolean bool) {
        this.isUnlimited = bool;
    }

    @Override
    public void realmSet$name(Description description) {
        this.name = description;
    }

    @Override
    public void realmSet$priceId(String str) {
        this.priceId = str;
    }

    @Override
    public void realmSet$priceName(Description description) {
        this.priceName = description;
    }

    @Override
    public void realmSet$priority(Double d) {
        this.priority = d;
    }

    @Override
    public void realmSet$subscribeAllowed(Boolean bool) {
        this.subscribeAllowed = bool;
    }

    @Override
    public void realmSet$subscriptionStatus(Boolean bool) {
        this.subscriptionStatus = bool;
    }

    @Override
    public void realmSet$type(String str) {
        this.type = str;
    }

    @Override
    public void realmSet$typeName(Description description) {
        this.typeName = description;
    }

    @Override
    public void realmSet$unit(String str) {
        this.unit = str;
    }

    @Override
    public void realmSet$volume(Double d) {
        this.volume = d;
    }

    @Override
    public void realmSet$volumeName(Description description) {
        this.volumeName = description;
    }

    @Override
    public void realmSet$volumeRounded(Description description) {
        this.volumeRounded = description;
    }

    /**
     * Stores the string as given; nothing checks it against volume or volumeName.
     */
    @Override
    public void realmSet$volumeUnit(String str) {
        this.volumeUnit = str;
    }

    @Override
    public void realmSet$warning(Description description) {
        this.warning = description;
    }
}
