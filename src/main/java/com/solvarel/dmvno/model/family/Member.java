/*
 * Holds one account entry that Gson reads from JSON and Realm stores. Each @SerializedName maps a
 * JSON key to a field, and a nested Description object carries the status text. The public getters
 * and setters never touch the fields directly. They go through the realmGet$/realmSet$ pairs from
 * MemberRealmInterface, which read and write the plain fields here. A RealmObjectProxy subclass
 * can override those pairs to take over reads and writes.
 */
package com.solvarel.dmvno.model.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.MemberRealmInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Instances appear as the entries of a SebOwner's members list in this package.
 */
public class Member extends RealmObject implements MemberRealmInterface {

    @SerializedName("account")
    @Expose
    private String account;

    @SerializedName("created")
    @Expose
    private String created;

    /**
     * Boxed Boolean, so a response without multiAccount leaves null rather than false; callers
     * that unbox it must check for null first.
     */
    @SerializedName("multiAccount")
    @Expose
    private Boolean multiAccount;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("nickname")
    @Expose
    private String nickname;

    @SerializedName("productTypes")
    @Expose
    private RealmList<String> productTypes;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Nested Description object that stays null whenever the JSON has no statusText key.
     */
    @SerializedName("statusText")
    @Expose
    private Description statusText;

    public Member() {
        // The test is true only while a RealmObjectProxy subclass is being built, so a plain new
        // Member skips injection. It runs before the realmSet$ call below because that subclass
        // can override the setter.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through realmSet$productTypes rather than assigning the field, so an overriding
        // proxy receives the call; on a plain Member the field is already null and nothing
        // changes.
        realmSet$productTypes(null);
    }

    /**
     * @return The account
     */
    public String getAccount() {
        // Reads through realmGet$ instead of the field, so a proxy subclass's override answers;
        // reading account directly would bypass that override.
        return realmGet$account();
    }

    /**
     * @param account The account
     */
    public void setAccount(String account) {
        realmSet$account(account);
    }

    /**
     * @return The created
     */
    public String getCreated() {
        return realmGet$created();
    }

    /**
     * @param created The created
     */
    public void setCreated(String created) {
        realmSet$created(created);
    }

    /**
     * @return The multiAccount
     */
    public Boolean getMultiAccount() {
        return realmGet$multiAccount();
    }

    /**
     * @param multiAccount The multiAccount
     */
    public void setMultiAccount(Boolean multiAccount) {
        realmSet$multiAccount(multiAccount);
    }

    /**
     * @return The name
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * @return The nickname
     */
    public String getNickname() {
        return realmGet$nickname();
    }

    /**
     * @param nickname The nickname
     */
    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    /**
     * @return The productTypes
     */
    public RealmList<String> getProductTypes() {
        // On a plain Member this returns the list object itself, not a copy, so adding to it
        // changes this Member's productTypes; it is null until set.
        return realmGet$productTypes();
    }

    /**
     * @param productTypes The productTypes
     */
    public void setProductTypes(RealmList<String> productTypes) {
        realmSet$productTypes(productTypes);
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return realmGet$status();
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * @return The statusText
     */
    public Description getStatusText() {
        return realmGet$statusText();
    }

    /**
     * @param statusText The statusText
     */
    public void setStatusText(Description statusText) {
        realmSet$statusText(statusText);
    }

    /**
     * Plain-field accessors required by MemberRealmInterface; every public getter and setter above
     * routes through this group.
     */
    @Override
    public String realmGet$account() {
        return account;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public Boolean realmGet$multiAccount() {
        return multiAccount;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public RealmList<String> realmGet$productTypes() {
        return productTypes;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public Description realmGet$statusText() {
        return statusText;
    }

    @Override
    public void realmSet$account(String account) {
        this.account = account;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$multiAccount(Boolean multiAccount) {
        this.multiAccount = multiAccount;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$productTypes(RealmList<String> productTypes) {
        this.productTypes = productTypes;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusText(Description statusText) {
        this.statusText = statusText;
    }

}
