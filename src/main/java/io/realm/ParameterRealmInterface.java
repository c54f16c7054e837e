/*
 * Declares getter and setter pairs for the nine fields of a Parameter row, which
 * ParameterRealmProxy implements against Realm columns: four strings, a Double amount, a Boolean
 * unlimited flag and three Description links.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

public interface ParameterRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$iconBitmap();
    public void realmSet$iconBitmap(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    /**
     * Amount and isUnlimited are boxed, so null is a valid value for both the setter and the
     * getter.
     */
    public Double realmGet$amount();
    public void realmSet$amount(Double value);
    public Boolean realmGet$isUnlimited();
    public void realmSet$isUnlimited(Boolean value);
    public Description realmGet$name();
    public void realmSet$name(Description value);
    public Description realmGet$description();
    public void realmSet$description(Description value);
    public Description realmGet$amountName();
    public void realmSet$amountName(Description value);
}
