package io.realm;

import app.model.LocalizedString;

/**
 * AccordionRealmProxy implements this for the "AccordeonDTO" table.
 */
public interface AccordionRealmInterface {
  LocalizedString realmGet$name();
  // Sets the name.
  void realmSet$name(LocalizedString value);
  LocalizedString realmGet$content();
  // Sets the content.
  void realmSet$content(LocalizedString value);
}
