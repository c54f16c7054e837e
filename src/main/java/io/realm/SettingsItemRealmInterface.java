/*
 * Declares realmGet$/realmSet$ pairs for the string fields id, title and description, which
 * SettingsItemDTOProxy implements.
 */
package io.realm;

public interface SettingsItemRealmInterface {
  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$title();
  public void realmSet$title(String value);
  public String realmGet$description();
  public void realmSet$description(String value);
}
