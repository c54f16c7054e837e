/*
 * Models one roaming bundle as a Realm object that Gson fills from JSON. It holds an id and type,
 * Description texts for name, type name, description, warning and removal, and a volume with its
 * unit. It also holds the leftover as a number, as a rounded Description and as a unit, plus a
 * percentage, an icon URL, a remove flag, and lists of Accordeon and AvailableBundle items. Public
 * accessors forward to realmGet$ and realmSet$, which a RealmObjectProxy subclass can override.
 * The constructor runs a proxy's hook, then clears both lists through their setters.
 */
package com.solvarel.dmvno.model.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;
import com.solvarel.dmvno.model.dashboard.AvailableBundle;

import io.realm.RoamingBundleRealmInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RoamingBundle extends RealmObject
    implements RoamingBundleRealmInterface {

    /**
     * Gson reads this field's generic type to pick Accordeon as the element type when parsing. The
     * realm accessors below use a raw RealmList, so only this declaration and the public accessors
     * carry the element type.
     */
    @Expose
    @SerializedName("accordions")
    private RealmList<Accordeon> accordions;

    @Expose
    @SerializedName("availableBundles")
    private RealmList<AvailableBundle> availableBundles;

    @Expose
    @SerializedName("description")
    private Description description;

    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Numeric remainder kept apart from leftoverRounded, which is a Description. The two forms are
     * written by separate setters, and nothing here keeps them in step.
     */
    @Expose
    @SerializedName("leftover")
    private Double leftover;

    @Expose
    @SerializedName("leftoverRounded")
    private Description leftoverRounded;

    @Expose
    @SerializedName("leftoverUnit")
    private String leftoverUnit;

    @Expose
    @SerializedName("name")
    private Description name;

    /**
     * Stored as received, with no range such as 0 to 100 or 0 to 1 enforced anywhere in this
     * class.
     */
    @Expose
    @SerializedName("percentage")
    private Double percentage;

    /**
     * Uses the same JSON key as the flag in Basic but is held per bundle. The two are independent
     * fields, and nothing here keeps them consistent.
     */
    @Expose
    @SerializedName("removeAllowed")
    private Boolean removeAllowed;

    @Expose
    @SerializedName("removeText")
    private Description removeText;

    /**
     * Plain String whose value is never compared or validated in this class; typeName is a
     * separate Description set on its own.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("typeName")
    private Description typeName;

    @Expose
    @SerializedName("volume")
    private Double volume;

    @Expose
    @SerializedName("volumeUnit")
    private String volumeUnit;

    @Expose
    @SerializedName("warning")
    private Description warning;

    public RoamingBundle() {
        // Only a proxy subclass takes this branch, and it must do so before the list fields are
        // cleared below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Both lists are nulled through realmSet$ so that an overriding proxy sees the assignment.
        // On a plain object they stay at their default null, so getters may return null until a
        // list is set.
        realmSet$accordions(null);
        realmSet$availableBundles(null);
    }

    /**
     * Narrows the raw RealmList from realmGet$accordions to RealmList<Accordeon> without a runtime
     * check, and returns null if no list was ever assigned.
     */
    public RealmList<Accordeon> getAccordions() {
        return realmGet$accordions();
    }

    public RealmList<AvailableBundle> getAvailableBundles() {
        return realmGet$availableBundles();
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

    /**
     * Boxed, so it is null when the leftover was never set; unboxing it without a check throws
     * NullPointerException.
     */
    public Double getLeftover() {
        return realmGet$leftover();
    }

    public Description getLeftoverRounded() {
        return realmGet$leftoverRounded();
    }

    public String getLeftoverUnit() {
        return realmGet$leftoverUnit();
    }

    public Description getName() {
        return realmGet$name();
    }

    public Double getPercentage() {
        return realmGet$percentage();
    }

    /**
     * Returns the Boolean as stored, so code testing it in an if condition must handle null first.
     */
    public Boolean getRemoveAllowed() {
        return realmGet$removeAllowed();
    }

    public Description getRemoveText() {
        return realmGet$removeText();
    }

    public String getType() {
        return realmGet$type();
    }

    public Description getTypeName() {
        return realmGet$typeName();
    }

    /**
     * Null when the key was absent. volumeUnit is a separate String that may be null independently
     * of this value.
     */
    public Double getVolume() {
        return realmGet$volume();
    }

    public String getVolumeUnit() {
        return realmGet$volumeUnit();
    }

    public Description getWarning() {
        return realmGet$warning();
    }

    public void setAccordions(RealmList<Accordeon> accordions) {
        realmSet$accordions(accordions);
    }

    public void setAvailableBundles(RealmList<AvailableBundle> availableBundles) {
        realmSet$availableBundles(availableBundles);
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

    public void setLeftover(Double leftover) {
        realmSet$leftover(leftover);
    }

    public void setLeftoverRounded(Description leftoverRounded) {
        realmSet$leftoverRounded(leftoverRounded);
    }

    public void setLeftoverUnit(String leftoverUnit) {
        realmSet$leftoverUnit(leftoverUnit);
    }

    public void setName(Description name) {
        realmSet$name(name);
    }

    public void setPercentage(Double percentage) {
        realmSet$percentage(percentage);
    }

    public void setRemoveAllowed(Boolean removeAllowed) {
        realmSet$removeAllowed(removeAllowed);
    }

    public void setRemoveText(Description removeText) {
        realmSet$removeText(removeText);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setTypeName(Description typeName) {
        realmSet$typeName(typeName);
    }

    public void setVolume(Double volume) {
        realmSet$volume(volume);
    }

    public void setVolumeUnit(String volumeUnit) {
        realmSet$volumeUnit(volumeUnit);
    }

    public void setWarning(Description warning) {
        realmSet$warning(warning);
    }

    /**
     * The raw return type drops the element type, which survives only in the field declaration and
     * the public accessors.
     */
    @Override
    public RealmList realmGet$accordions() {
        return this.accordions;
    }

    @Override
    public RealmList realmGet$availableBundles() {
        return this.availableBundles;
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
    public Description realmGet$name() {
        return this.name;
    }

    @Override
    public Double realmGet$percentage() {
        return this.percentage;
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
    public String realmGet$volumeUnit() {
        return this.volumeUnit;
    }

    @Override
    public Description realmGet$warning() {
        return this.warning;
    }

    /**
     * On a plain object the list reference is stored as given, so later changes the caller makes
     * to that list show through this bundle.
     */
    @Override
    public void realmSet$accordions(RealmList accordions) {
        this.accordions = accordions;
    }

    @Override
    public void realmSet$availableBundles(RealmList availableBundles) {
        this.availableBundles = availableBundles;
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
    public void realmSet$leftover(Double leftover) {
        this.leftover = leftover;
    }

    @Override
    public void realmSet$leftoverRounded(Description leftoverRounded) {
        this.leftoverRounded = leftoverRounded;
    }

    @Override
    public void realmSet$leftoverUnit(String leftoverUnit) {
        this.leftoverUnit = leftoverUnit;
    }

    @Override
    public void realmSet$name(Description name) {
        this.name = name;
    }

    @Override
    public void realmSet$percentage(Double percentage) {
        this.percentage = percentage;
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
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$typeName(Description typeName) {
        this.typeName = typeName;
    }

    /**
     * Writes only the volume field; no check ties it to leftover or percentage, which are set by
     * their own setters.
     */
    @Override
    public void realmSet$volume(Double volume) {
        this.volume = volume;
    }

    @Override
    public void realmSet$volumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    @Override
    public void realmSet$warning(Description warning) {
        this.warning = warning;
    }
}
