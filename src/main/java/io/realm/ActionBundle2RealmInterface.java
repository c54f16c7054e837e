/*
 * Declares the getter and setter pairs for one model's stored fields: string identifiers and
 * labels, numeric volume, charge and priority values, status flags, a set of LocalizedString texts
 * and a list of Accordion items. Each field has its getter and setter declared side by side.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.Accordion;

/**
 * Numbers and flags are boxed Double and Boolean so null can stand for an unset value. Every
 * LocalizedString field is set through setX instead of realmSet$X. accordeons is spelled as it
 * stands, and both accessors must keep that spelling.
 */
public interface ActionBundle2RealmInterface {
    String realmGet$id();

    void realmSet$id(String str);

    String realmGet$type();

    void realmSet$type(String str);

    String realmGet$unit();

    void realmSet$unit(String str);

    /**
     * volume, charge and priority share the Double type, so a caller must check for a null return
     * before unboxing to double, or unboxing throws NullPointerException.
     */
    Double realmGet$volume();

    void realmSet$volume(Double d);

    Double realmGet$charge();

    void realmSet$charge(Double d);

    String realmGet$iconUrl();

    void realmSet$iconUrl(String str);

    String realmGet$currency();

    void realmSet$currency(String str);

    Boolean realmGet$subscriptionStatus();

    void realmSet$subscriptionStatus(Boolean bool);

    Double realmGet$priority();

    void realmSet$priority(Double d);

    Boolean realmGet$reactivateAllowed();

    void realmSet$reactivateAllowed(Boolean bool);

    Boolean realmGet$isUnlimited();

    void realmSet$isUnlimited(Boolean bool);

    String realmGet$priceId();

    void realmSet$priceId(String str);

    /**
     * The getter keeps the realmGet$ prefix while the setter does not, so renaming one of these
     * fields means changing the two method names separately.
     */
    LocalizedString realmGet$description();

    void setDescription(LocalizedString localizedString);

    LocalizedString realmGet$name();

    void setName(LocalizedString localizedString);

    LocalizedString realmGet$additionalName();

    void setAdditionalName(LocalizedString localizedString);

    LocalizedString realmGet$additionalDescription();

    void setAdditionalDescription(LocalizedString localizedString);

    /**
     * Of the fields that are not strings, numbers or flags, this is the only one whose setter
     * keeps the realmSet$ prefix.
     */
    RealmList<Accordion> realmGet$accordeons();

    void realmSet$accordeons(RealmList<Accordion> realmList);

    LocalizedString realmGet$chargeName();

    void setChargeName(LocalizedString localizedString);

    LocalizedString realmGet$volumeName();

    void setVolumeName(LocalizedString localizedString);

    LocalizedString realmGet$typeName();

    void setTypeName(LocalizedString localizedString);

    LocalizedString realmGet$priceName();

    void setPriceName(LocalizedString localizedString);

    String realmGet$volumeUnit();

    void realmSet$volumeUnit(String str);

    LocalizedString realmGet$warning();

    void setWarning(LocalizedString localizedString);

    LocalizedString realmGet$volumeRounded();

    void setVolumeRounded(LocalizedString localizedString);
}
