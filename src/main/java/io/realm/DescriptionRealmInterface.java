/*
 * Declares three get and set pairs, each reading or writing one String value.
 */
package io.realm;

public interface DescriptionRealmInterface {
    String realmGet$kz();
    void realmSet$kz(String value);
    String realmGet$ru();
    void realmSet$ru(String value);
    String realmGet$en();
    void realmSet$en(String value);
}
