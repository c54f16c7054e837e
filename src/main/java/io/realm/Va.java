package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of Nps.
 */
public interface Va {
    Integer realmGet$id();
    Integer realmGet$scale();
    Description realmGet$text();
    Description realmGet$title();
    String realmGet$type();
    void realmSet$id(Integer value);
    void realmSet$scale(Integer value);
    void realmSet$text(Description value);
    void realmSet$title(Description value);
    void realmSet$type(String value);
}
