package io.realm;

import app.model.LocalizedString;

/**
 * TitledContentRealmProxy implements this for the "DetailDTO" table.
 */
public interface TitledContentRealmInterface {
  LocalizedString realmGet$name();
  // Sets the name.
  void realmSet$name(LocalizedString value);
  LocalizedString realmGet$content();
  // Sets the content.
  void realmSet$content(LocalizedString value);
}
