/*
 * Describes one selectable bundle: a charge, volume, unit, currency and icon, plus several
 * Description-typed labels. Gson fills it from JSON and Realm stores it. Every persisted field is
 * reached only through its realmGet$ or realmSet$ override, and the public getters and setters
 * wrap those overrides. The selected flag sits outside that path, because it is transient and is
 * read and written directly. The accordeons list starts as null in every new instance.
 */
package com.solvarel.dmvno.model.offer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CalculatorBundleRealmInterface;
@Deprecated
public class CalculatorBundle extends RealmObject implements CalculatorBundleRealmInterface {
    @SerializedName("id")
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
     * charge, priority and volume are boxed Doubles. Any caller that unboxes one of them must
     * handle null for a key missing from the JSON.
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
    @SerializedName("description")
    @Expose
    private Description description;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    /**
     * Gson fills isUnlimited from the "isUnlimited" key, but the public accessor pair is named
     * getUnlimited and setUnlimited.
     */
    @SerializedName("isUnlimited")
    @Expose
    private Boolean isUnlimited;
    @SerializedName("name")
    @Expose
    private Description name;
    @SerializedName("priceId")
    @Expose
    private String priceId;
    @SerializedName("priceName")
    @Expose
    private Description priceName;
    @SerializedName("priority")
    @Expose
    private Double priority;

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("typeName")
    @Expose
    private Description typeName;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * volume holds the raw Double, while volumeName and volumeRounded hold Description labels.
     * Nothing in this class derives one from another, so all three must be set separately; the
     * same holds for charge with chargeName and for priceId with priceName.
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

    /**
     * Because it is transient, Gson skips selected by default. Its value never comes from the
     * JSON, it starts as false, and it lives only on this Java object.
     */
    private transient boolean selected;

    public CalculatorBundle() {
        // Only an instance that is itself a RealmObjectProxy has its object context injected, and
        // this happens before the realmSet$accordeons call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The list is set through realmSet$accordeons rather than the field, so an overriding
        // proxy sees the write. It starts as null, not as an empty list, so callers of
        // getAccordeons must check for null before iterating.
        realmSet$accordeons(null);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * @return The accordeons
     */
    public RealmList<Accordeon> getAccordeons() {
        return realmGet$accordeons();
    }

    /**
     * @return The additionalDescription
     */
    public Description getAdditionalDescription() {
        return realmGet$additionalDescription();
    }

    /**
     * @return The additionalName
     */
    public Description getAdditionalName() {
        return realmGet$additionalName();
    }

    /**
     * @return The charge
     */
    public Double getCharge() {
        return realmGet$charge();
    }

    /**
     * @return The chargeName
     */
    public Description getChargeName() {
        return realmGet$chargeName();
    }

    /**
     * @return The currency
     */
    public String getCurrency() {
        return realmGet$currency();
    }

    /**
     * @return The description
     */
    public Description getDescription() {
        return realmGet$description();
    }

    /**
     * @return The iconUrl
     */
    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    /**
     * @return The isSelected
     */
    public boolean isSelected() {
        // Reads the transient field directly, not through a realmGet$ accessor. It reflects only
        // what setSelected stored on this Java instance.
        return selected;
    }

    /**
     * @return The isUnlimited
     */
    public Boolean getUnlimited() {
        // Returns the boxed Boolean, which is null when isUnlimited was absent from the JSON.
        // Using that null in a boolean condition throws NullPointerException on unboxing.
        return realmGet$isUnlimited();
    }

    /**
     * @return The name
     */
    public Description getName() {
        return realmGet$name();
    }

    /**
     * @return The priceId
     */
    public String getPriceId() {
        return realmGet$priceId();
    }

    /**
     * @return The priceName
     */
    public Description getPriceName() {
        return realmGet$priceName();
    }

    /**
     * @return The priority
     */
    public Double getPriority() {
        return realmGet$priority();
    }

    /**
     * @return The type
     */
    public String getType() {
        return realmGet$type();
    }

    /**
     * @return The typeName
     */
    public Description getTypeName() {
        return realmGet$typeName();
    }

    /**
     * @return The unit
     */
    public String getUnit() {
        return realmGet$unit();
    }

    /**
     * @return The volume
     */
    public Double getVolume() {
        return realmGet$volume();
    }

    /**
     * @return The volumeName
     */
    public Description getVolumeName() {
        return realmGet$volumeName();
    }

    /**
     * @return The volumeRounded
     */
    public Description getVolumeRounded() {
        return realmGet$volumeRounded();
    }

    /**
     * @return The volumeUnit
     */
    public String getVolumeUnit() {
        return realmGet$volumeUnit();
    }

    /**
     * @param accordeons The accordeons
     */
    public void setAccordeons(RealmList<Accordeon> accordeons) {
        // Replaces the whole list reference. Passing null returns accordeons to the state the
        // constructor leaves.
        realmSet$accordeons(accordeons);
    }

    /**
     * @param additionalDescription The additionalDescription
     */
    public void setAdditionalDescription(Description additionalDescription) {
        realmSet$additionalDescription(additionalDescription);
    }

    /**
     * @param additionalName The additionalName
     */
    public void setAdditionalName(Description additionalName) {
        realmSet$additionalName(additionalName);
    }

    /**
     * @param charge The charge
     */
    public void setCharge(Double charge) {
        realmSet$charge(charge);
    }

    /**
     * @param chargeName The chargeName
     */
    public void setChargeName(Description chargeName) {
        realmSet$chargeName(chargeName);
    }

    /**
     * @param currency The currency
     */
    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    /**
     * @param description The description
     */
    public void setDescription(Description description) {
        realmSet$description(description);
    }

    /**
     * @param iconUrl The iconUrl
     */
    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    /**
     * Writes the transient field directly and bypasses the realmSet$ path, so the value exists
     * only on this instance.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * @param isUnlimited The isUnlimited
     */
    public void setUnlimited(Boolean isUnlimited) {
        // Stores through realmSet$isUnlimited, and a null argument is kept as it is.
        realmSet$isUnlimited(isUnlimited);
    }

    /**
     * @param name The name
     */
    public void setName(Description name) {
        realmSet$name(name);
    }

    /**
     * @param priceId The priceId
     */
    public void setPriceId(String priceId) {
        realmSet$priceId(priceId);
    }

    /**
     * @param priceName The priceName
     */
    public void setPriceName(Description priceName) {
        realmSet$priceName(priceName);
    }

    /**
     * @param priority The priority
     */
    public void setPriority(Double priority) {
        realmSet$priority(priority);
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * @param typeName The typeName
     */
    public void setTypeName(Description typeName) {
        realmSet$typeName(typeName);
    }

    /**
     * @param unit The unit
     */
    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    /**
     * @param volume The volume
     */
    public void setVolume(Double volume) {
        realmSet$volume(volume);
    }

    /**
     * @param volumeName The volumeName
     */
    public void setVolumeName(Description volumeName) {
        realmSet$volumeName(volumeName);
    }

    /**
     * @param volumeRounded The volumeRounded
     */
    public void setVolumeRounded(Description volumeRounded) {
        realmSet$volumeRounded(volumeRounded);
    }

    /**
     * @param volumeUnit The volumeUnit
     */
    public void setVolumeUnit(String volumeUnit) {
        realmSet$volumeUnit(volumeUnit);
    }

    /**
     * The realmGet$ and realmSet$ overrides below are the only methods that read or write the
     * persisted fields. Each one is a plain field access, and the list accessor pair uses the raw
     * RealmList type.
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

    /**
     * Stores whatever list reference it is given, null included; the constructor relies on this to
     * start accordeons as null.
     */
    @Override
    public void realmSet$accordeons(RealmList accordeons) {
        this.accordeons = accordeons;
    }

    @Override
    public void realmSet$additionalDescription(Description additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    @Override
    public void realmSet$additionalName(Description additionalName) {
        this.additionalName = additionalName;
    }

    @Override
    public void realmSet$charge(Double charge) {
        this.charge = charge;
    }

    @Override
    public void realmSet$chargeName(Description chargeName) {
        this.chargeName = chargeName;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$description(Description description) {
        this.description = description;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isUnlimited(Boolean isUnlimited) {
        this.isUnlimited = isUnlimited;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$priceId(String priceId) {
        this.priceId = priceId;
    }

    @Override
    public void realmSet$priceName(Description priceName) {
        this.priceName = priceName;
    }

    @Override
    public void realmSet$priority(Double priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$typeName(Description typeName) {
        this.typeName = typeName;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$volume(Double volume) {
        this.volume = volume;
    }

    @Override
    public void realmSet$volumeName(Description volumeName) {
        this.volumeName = volumeName;
    }

    @Override
    public void realmSet$volumeRounded(Description volumeRounded) {
        this.volumeRounded = volumeRounded;
    }

    @Override
    public void realmSet$volumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }
}
