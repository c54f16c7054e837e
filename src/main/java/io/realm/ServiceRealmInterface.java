package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;

/**
 * Realm field accessors of a managed model object.
 */
public interface ServiceRealmInterface {

    /**
     * Every field has a realmGet$/realmSet$ pair named after the field. Double, Integer and
     * Boolean are boxed, so null is a legal value. Description fields hold linked objects, and
     * accordeons holds a RealmList of Accordeon. Changing a name or type here forces the same change in
     * every implementing class.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public Double realmGet$volume();
    public void realmSet$volume(Double value);
    public Double realmGet$charge();
    public void realmSet$charge(Double value);
    public Integer realmGet$priority();
    public void realmSet$priority(Integer value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$nextCharge();
    public void realmSet$nextCharge(String value);
    public Description realmGet$nextChargeText();
    public void realmSet$nextChargeText(Description value);
    public Boolean realmGet$isUnlimited();
    public void realmSet$isUnlimited(Boolean value);
    public Boolean realmGet$reactivateAllowed();
    public void realmSet$reactivateAllowed(Boolean value);
    public Boolean realmGet$removeAllowed();
    public void realmSet$removeAllowed(Boolean value);
    public Boolean realmGet$subscriptionStatus();
    public void realmSet$subscriptionStatus(Boolean value);
    public Description realmGet$removeText();
    public void realmSet$removeText(Description value);
    public Description realmGet$warning();
    public void realmSet$warning(Description value);
    public Description realmGet$name();
    public void realmSet$name(Description value);
    public String realmGet$priceId();
    public void realmSet$priceId(String value);
    public Description realmGet$priceName();
    public void realmSet$priceName(Description value);
    public Description realmGet$chargeName();
    public void realmSet$chargeName(Description value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Description realmGet$typeName();
    public void realmSet$typeName(Description value);
    public Description realmGet$description();
    public void realmSet$description(Description value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public RealmList<Accordeon> realmGet$accordeons();
    public void realmSet$accordeons(RealmList<Accordeon> value);
}
