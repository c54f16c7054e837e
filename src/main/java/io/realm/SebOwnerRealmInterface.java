/*
 * Each list has a getter and a setter of matching RealmList type.
 */
package io.realm;

import com.solvarel.dmvno.model.family.Member;

/**
 * Accessors for the members and productTypes lists.
 */
public interface SebOwnerRealmInterface {
    public RealmList<Member> realmGet$members();
    public void realmSet$members(RealmList<Member> value);
    /**
     * Plain strings, not links to objects.
     */
    public RealmList<String> realmGet$productTypes();
    public void realmSet$productTypes(RealmList<String> value);
}
