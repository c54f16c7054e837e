/*
 * Pairs a RealmList of Member objects with a RealmList of product-type strings, filled by Gson
 * from the members and productTypes keys. Accessors route through realmGet$/realmSet$, so a
 * RealmObjectProxy subclass can take them over.
 */
package com.solvarel.dmvno.model.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SebOwnerRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class SebOwner extends RealmObject implements SebOwnerRealmInterface {

    @SerializedName("members")
    @Expose
    private RealmList<Member> members;

    @SerializedName("productTypes")
    @Expose
    private RealmList<String> productTypes;

    public SebOwner() {
        // Injection runs only for proxy subclasses and comes before the two setter calls, which
        // such a subclass can override.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists start null, so callers must null-check getMembers and getProductTypes before
        // iterating when the JSON omitted them.
        realmSet$productTypes(null);
        realmSet$members(null);
    }

    /**
     * @return The members
     */
    public RealmList<Member> getMembers() {
        return realmGet$members();
    }

    /**
     * @param members The members
     */
    public void setMembers(RealmList<Member> members) {
        realmSet$members(members);
    }

    /**
     * @return The productTypes
     */
    public RealmList<String> getProductTypes() {
        return realmGet$productTypes();
    }

    /**
     * @param productTypes The productTypes
     */
    public void setProductTypes(RealmList<String> productTypes) {
        realmSet$productTypes(productTypes);
    }

    @Override
    public RealmList<Member> realmGet$members() {
        return members;
    }

    @Override
    public RealmList<String> realmGet$productTypes() {
        return productTypes;
    }

    @Override
    public void realmSet$members(RealmList<Member> members) {
        this.members = members;
    }

    @Override
    public void realmSet$productTypes(RealmList<String> productTypes) {
        this.productTypes = productTypes;
    }

}
