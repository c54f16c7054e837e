/*
 * Declares getter and setter pairs for the five stored DetailSection fields, four strings and one
 * list.
 */
package io.realm;

/**
 * Realm field accessors of DetailSection.
 */
public interface DetailSectionRealmInterface {
    String realmGet$description();
    String realmGet$iconUrl();
    String realmGet$sectionId();
    String realmGet$sectionName();
    /**
     * Uses the raw RealmList type, so the element type is not checked at compile time.
     */
    RealmList realmGet$transactionGroups();
    void realmSet$description(String description);
    void realmSet$iconUrl(String iconUrl);
    void realmSet$sectionId(String sectionId);
    void realmSet$sectionName(String sectionName);
    void realmSet$transactionGroups(RealmList transactionGroups);
}
