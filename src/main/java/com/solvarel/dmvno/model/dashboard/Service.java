/*
 * Holds one dashboard service entry that Gson fills from JSON and Realm can store as a database
 * object. Each field names the JSON key it is read from and written to. No public getter or setter
 * touches a field directly; each goes through the matching realmGet$ or realmSet$ accessor of
 * ServiceRealmInterface. A managed Realm proxy overrides those accessors and serves stored values,
 * while a plain instance reads and writes its own fields. Text values are Description objects,
 * numbers and flags are boxed and so may be null, and nested entries come as a RealmList of
 * Accordeon.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ServiceRealmInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extends RealmObject so Realm can manage and persist it, and implements ServiceRealmInterface,
 * whose realmGet$ and realmSet$ methods below are the only path the public accessors use to reach
 * any field.
 */
public class Service extends RealmObject implements ServiceRealmInterface {

    @SerializedName("id")
    @PrimaryKey
    private String id;
    /**
     * Held as a Description object rather than a String, like the other Description fields below.
     * The getter returns whatever object was parsed or set, or null if there was none.
     */
    @Expose
    @SerializedName("name")
    private Description name;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Boxed Boolean, so it is null rather than false when the JSON omits the key, and unboxing it
     * in a condition would then throw NullPointerException. The same holds for every Boolean,
     * Double and Integer field here.
     */
    @Expose
    @SerializedName("subscriptionStatus")
    private Boolean subscriptionStatus;
    /**
     * Reached through getUnlimited and setUnlimited; the public accessor names drop the is prefix
     * of the field.
     */
    @Expose
    @SerializedName("isUnlimited")
    private Boolean isUnlimited;
    @Expose
    @SerializedName("charge")
    private Double charge;
    /**
     * Stored apart from charge and never combined with it in this class, so an amount only makes
     * sense read together with this currency string.
     */
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * Boxed Integer, null when absent; nothing in this class sorts or compares services by it.
     */
    @Expose
    @SerializedName("priority")
    private Integer priority;
    @Expose
    @SerializedName("description")
    private Description description;
    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;
    @Expose
    @SerializedName("volume")
    private Double volume;
    @Expose
    @SerializedName("typeName")
    private Description typeName;
    @Expose
    @SerializedName("priceName")
    private Description priceName;
    @Expose
    @SerializedName("reactivateAllowed")
    private Boolean reactivateAllowed;
    @Expose
    @SerializedName("removeAllowed")
    private Boolean removeAllowed;
    @Expose
    @SerializedName("removeText")
    private Description removeText;
    @Expose
    @SerializedName("nextChargeText")
    private Description nextChargeText;
    @Expose
    @SerializedName("warning")
    private Description warning;
    @Expose
    @SerializedName("priceId")
    private String priceId;
    /**
     * The JSON key is accordions while the field and its accessors are named accordeons; only this
     * SerializedName value ties the two together.
     */
    @Expose
    @SerializedName("accordions")
    private RealmList<Accordeon> accordeons;
    @Expose
    @SerializedName("chargeName")
    private Description chargeName;
    /**
     * Kept as the raw String received and not parsed here; nextChargeText holds the separate
     * Description value.
     */
    @Expose
    @SerializedName("nextCharge")
    private String nextCharge;
    /**
     * Primitive boolean, unlike the other flags: it defaults to false and never reads as null,
     * including when the JSON has no selected key.
     */
    @Expose
    @SerializedName("selected")
    private boolean selected;

    /**
     * Public no-argument constructor, which Realm needs to create instances and which Gson can use
     * when deserializing.
     */
    public Service() {
        // Managed Realm proxies need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the accessor rather than the field, so a proxy instance receives the call
        // too. On a plain instance the list stays null, not empty, until it is set or parsed, so
        // callers of getAccordeons must handle null.
        realmSet$accordeons(null);
    }

    /**
     * On a plain instance this returns the same list object the field holds, so changes made
     * through it change this Service; the result may be null.
     */
    public RealmList<Accordeon> getAccordeons() {
        return realmGet$accordeons();
    }

    public Double getCharge() {
        return realmGet$charge();
    }

    public Description getChargeName() {
        return realmGet$chargeName();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public Description getDescription() {
        return realmGet$description();
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public String getId() {
        return realmGet$id();
    }

    public Description getName() {
        return realmGet$name();
    }

    public String getNextCharge() {
        return realmGet$nextCharge();
    }

    public Description getNextChargeText() {
        return realmGet$nextChargeText();
    }

    public String getPriceId() {
        return realmGet$priceId();
    }

    public Description getPriceName() {
        return realmGet$priceName();
    }

    public Integer getPriority() {
        return realmGet$priority();
    }

    public Boolean getReactivateAllowed() {
        return realmGet$reactivateAllowed();
    }

    public Boolean getRemoveAllowed() {
        return realmGet$removeAllowed();
    }

    public Description getRemoveText() {
        return realmGet$removeText();
    }

    public Boolean getSubscriptionStatus() {
        return realmGet$subscriptionStatus();
    }

    public String getType() {
        return realmGet$type();
    }

    public Description getTypeName() {
        return realmGet$typeName();
    }

    /**
     * Getter for the isUnlimited field; getUnlimited is its only public read name.
     */
    public Boolean getUnlimited() {
        return realmGet$isUnlimited();
    }

    public Double getVolume() {
        return realmGet$volume();
    }

    public Description getWarning() {
        return realmGet$warning();
    }

    public boolean isSelected() {
        return realmGet$selected();
    }

    /**
     * Stores the given list reference as is, and null is accepted.
     */
    public void setAccordeons(RealmList<Accordeon> accordeons) {
        realmSet$accordeons(accordeons);
    }

    public void setCharge(Double charge) {
        realmSet$charge(charge);
    }

    public void setChargeName(Description chargeName) {
        realmSet$chargeName(chargeName);
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setDescription(Description description) {
        realmSet$description(description);
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    public void setNextCharge(String nextCharge) {
        realmSet$nextCharge(nextCharge);
    }

    public void setNextChargeText(Description nextChargeText) {
        realmSet$nextChargeText(nextChargeText);
    }

    public void setPriceId(String priceId) {
        realmSet$priceId(priceId);
    }

    public void setPriceName(Description priceName) {
        realmSet$priceName(priceName);
    }

    public void setPriority(Integer priority) {
        realmSet$priority(priority);
    }

    public void setReactivateAllowed(Boolean reactivateAllowed) {
        realmSet$reactivateAllowed(reactivateAllowed);
    }

    public void setRemoveAllowed(Boolean removeAllowed) {
        realmSet$removeAllowed(removeAllowed);
    }

    public void setRemoveText(Description removeText) {
        realmSet$removeText(removeText);
    }

    public void setSelected(boolean selected) {
        realmSet$selected(selected);
    }

    public void setSubscriptionStatus(Boolean subscriptionStatus) {
        realmSet$subscriptionStatus(subscriptionStatus);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setTypeName(Description typeName) {
        realmSet$typeName(typeName);
    }

    /**
     * Writes the isUnlimited field through its realmSet$ accessor.
     */
    public void setUnlimited(Boolean unlimited) {
        realmSet$isUnlimited(unlimited);
    }

    public void setVolume(Double volume) {
        realmSet$volume(volume);
    }

    public void setWarning(Description warning) {
        realmSet$warning(warning);
    }

    /**
     * Raw RealmList return type, matching the overridden signature; getAccordeons narrows it to
     * RealmList<Accordeon> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$accordeons() {
        return this.accordeons;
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

    /**
     * Backs getId; on a managed proxy the override returns the primary key from the stored object
     * instead.
     */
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
    public String realmGet$nextCharge() {
        return this.nextCharge;
    }

    @Override
    public Description realmGet$nextChargeText() {
        return this.nextChargeText;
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
    public Integer realmGet$priority() {
        return this.priority;
    }

    @Override
    public Boolean realmGet$reactivateAllowed() {
        return this.reactivateAllowed;
    }

    @Override
    public Boolean realmGet$removeAllowed() {
        return this.removeAllowed;
    }

    @Override
    public Description realmGet$removeText() {
        return this.removeText;
    }

    @Override
    public boolean realmGet$selected() {
        return this.selected;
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
    public Double realmGet$volume() {
        return this.volume;
    }

    @Override
    public Description realmGet$warning() {
        return this.warning;
    }

    /**
     * The raw RealmList parameter takes a list of any element type with no compile-time check;
     * setAccordeons is the typed way in.
     */
    @Override
    public void realmSet$accordeons(RealmList accordeons) {
        this.accordeons = accordeons;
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
    public void realmSet$nextCharge(String nextCharge) {
        this.nextCharge = nextCharge;
    }

    @Override
    public void realmSet$nextChargeText(Description nextChargeText) {
        this.nextChargeText = nextChargeText;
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
    public void realmSet$priority(Integer priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$reactivateAllowed(Boolean reactivateAllowed) {
        this.reactivateAllowed = reactivateAllowed;
    }

    @Override
    public void realmSet$removeAllowed(Boolean removeAllowed) {
        this.removeAllowed = removeAllowed;
    }

    @Override
    public void realmSet$removeText(Description removeText) {
        this.removeText = removeText;
    }

    @Override
    public void realmSet$selected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void realmSet$subscriptionStatus(Boolean subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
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
    public void realmSet$volume(Double volume) {
        this.volume = volume;
    }

    /**
     * Like each realmSet$ method in this class, it only assigns the field, with no null check or
     * validation.
     */
    @Override
    public void realmSet$warning(Description warning) {
        this.warning = warning;
    }
}
