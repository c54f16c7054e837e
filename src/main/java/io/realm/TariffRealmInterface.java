/*
 * Declares getter and setter pairs for twenty values: eight LocalizedString texts, six Strings,
 * four Doubles, one Boolean and one RealmList of Bundle2. Every getter is named realmGet$...,
 * while each LocalizedString setter is named set... and every other setter realmSet$..., so an
 * implementing class has to supply both setter styles.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.Bundle2;

public interface TariffRealmInterface {
    public LocalizedString realmGet$chargeName();
    public void setChargeName(LocalizedString value);
    public String realmGet$hint();
    public void realmSet$hint(String value);
    public LocalizedString realmGet$name();
    public void setName(LocalizedString value);
    public LocalizedString realmGet$description();
    public void setDescription(LocalizedString value);
    /**
     * percentage, leftover, volume and charge use boxed Double and removeAllowed uses Boolean, so
     * these members can hold null where a primitive could not.
     */
    public Double realmGet$percentage();
    public void realmSet$percentage(Double value);
    public Double realmGet$leftover();
    public void realmSet$leftover(Double value);
    public String realmGet$leftoverUnit();
    public void realmSet$leftoverUnit(String value);
    public LocalizedString realmGet$typeName();
    public void setTypeName(LocalizedString value);
    public LocalizedString realmGet$leftoverRounded();
    public void setLeftoverRounded(LocalizedString value);
    public LocalizedString realmGet$removeText();
    public void setRemoveText(LocalizedString value);
    public Boolean realmGet$removeAllowed();
    public void realmSet$removeAllowed(Boolean value);
    public Double realmGet$volume();
    public void realmSet$volume(Double value);
    public String realmGet$volumeUnit();
    public void realmSet$volumeUnit(String value);
    public LocalizedString realmGet$warning();
    public void setWarning(LocalizedString value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    /**
     * availableBundles is the only list-valued pair, and both its getter and setter use the
     * RealmList<Bundle2> type itself.
     */
    public RealmList<Bundle2> realmGet$availableBundles();
    public void realmSet$availableBundles(RealmList<Bundle2> value);
    public LocalizedString realmGet$priceName();
    public void setPriceName(LocalizedString value);
    public Double realmGet$charge();
    public void realmSet$charge(Double value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
