/*
 * Declares paired get and set accessors for the five Result fields id, number, displayNumber,
 * price and categoryName, which ResultRealmProxy implements and its copy methods call through
 * casts.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

public interface ResultRealmInterface {
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$displayNumber();
    public void realmSet$displayNumber(String value);
    public Integer realmGet$price();
    public void realmSet$price(Integer value);
    public Description realmGet$categoryName();
    public void realmSet$categoryName(Description value);
}
