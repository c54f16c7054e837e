/*
 * Declares string getter and setter pairs for id, title and description, which the settings proxy
 * implements over row columns.
 */
package io.realm;

public interface SettingsDataRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
