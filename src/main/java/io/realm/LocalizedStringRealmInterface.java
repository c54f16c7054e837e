package io.realm;

/**
 * Accessors that LocalizedStringRealmProxy implements for the en, ru and kz columns.
 */
public interface LocalizedStringRealmInterface {
    public String realmGet$en();
    public void realmSet$en(String value);
    public String realmGet$ru();
    public void realmSet$ru(String value);
    public String realmGet$kz();
    public void realmSet$kz(String value);
}
