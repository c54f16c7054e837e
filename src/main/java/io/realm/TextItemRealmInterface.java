package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Declares realmGet$ and realmSet$ pairs for five properties: Integer id and scale, Description
 * text and title, and a String type.
 */
public interface TextItemRealmInterface {

    public Integer realmGet$id();
    public void realmSet$id(Integer value);

    public Integer realmGet$scale();
    public void realmSet$scale(Integer value);

    public Description realmGet$text();
    public void realmSet$text(Description value);

    public Description realmGet$title();
    public void realmSet$title(Description value);

    public String realmGet$type();
    public void realmSet$type(String value);
}
