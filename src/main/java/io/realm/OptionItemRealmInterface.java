package io.realm;

import app.model.LocalizedString;

// Field accessors of a Realm model with an id, a name and a value.
public interface OptionItemRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);

    String realmGet$value();
    void realmSet$value(String value);

    LocalizedString realmGet$name();
    void realmSet$name(LocalizedString name);
}
