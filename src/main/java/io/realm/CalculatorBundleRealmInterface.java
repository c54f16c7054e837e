/*
 * Declares one realmGet$ and realmSet$ pair per stored field of the bundle, with each setter
 * taking the type its getter returns. The types are Strings, boxed Double and Boolean values,
 * Description objects, and the single RealmList of Accordeon.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;

// Realm field accessors of a model with Description, price and volume fields
public interface CalculatorBundleRealmInterface {

    /**
     * accordeons is the only collection-valued field, typed RealmList of Accordeon. Every other getter
     * and setter pair holds a single value.
     */
    public RealmList<Accordeon> realmGet$accordeons();
    public void realmSet$accordeons(RealmList<Accordeon> value);
    /**
     * Each Description-typed pair, like this one, holds one Description object.
     */
    public Description realmGet$additionalDescription();
    public void realmSet$additionalDescription(Description value);
    public Description realmGet$additionalName();
    public void realmSet$additionalName(Description value);
    /**
     * The type is boxed Double, so charge, like priority and volume, can be null as well as a
     * number.
     */
    public Double realmGet$charge();
    public void realmSet$charge(Double value);
    public Description realmGet$chargeName();
    public void realmSet$chargeName(Description value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public Description realmGet$description();
    public void realmSet$description(Description value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The type is boxed Boolean, so isUnlimited has three states: true, false and null.
     */
    public Boolean realmGet$isUnlimited();
    public void realmSet$isUnlimited(Boolean value);
    public Description realmGet$name();
    public void realmSet$name(Description value);
    public String realmGet$priceId();
    public void realmSet$priceId(String value);
    public Description realmGet$priceName();
    public void realmSet$priceName(Description value);
    public Double realmGet$priority();
    public void realmSet$priority(Double value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Description realmGet$typeName();
    public void realmSet$typeName(Description value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public Double realmGet$volume();
    public void realmSet$volume(Double value);
    public Description realmGet$volumeName();
    public void realmSet$volumeName(Description value);
    public Description realmGet$volumeRounded();
    public void realmSet$volumeRounded(Description value);
    /**
     * volumeUnit is a String separate from unit, and volumeRounded is a Description separate from
     * the Double volume.
     */
    public String realmGet$volumeUnit();
    public void realmSet$volumeUnit(String value);
}
