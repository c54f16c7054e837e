/*
 * Holds the member section of the dashboard. It has status strings and text, account, name,
 * nickname, a creation string, a link Description, a multi-account flag, a list of product type
 * strings and a list of MemberBundle rows. Gson fills it from the sebMember key, and Realm stores
 * it as a row without a primary key, linked from DashboardInfo. Getters and setters forward to
 * realmGet$/realmSet$, so a proxy subclass can serve stored data. The constructor injects the
 * proxy context before it clears both lists through those setters.
 */
package com.solvarel.dmvno.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SebMemberRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class SebMember extends RealmObject implements SebMemberRealmInterface {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("statusText")
    private Description statusText;
    @Expose
    @SerializedName("account")
    private String account;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("url")
    private Description url;
    /**
     * Boxed Boolean, so the flag is null when the JSON omits it. Calling code that unboxes it
     * directly would throw on that null.
     */
    @Expose
    @SerializedName("multiAccount")
    private Boolean multiAccount;
    /**
     * A Realm list of primitive strings rather than of objects. For an unmanaged instance it stays
     * null unless the JSON or setProductTypes supplies one.
     */
    @Expose
    @SerializedName("productTypes")
    private RealmList<String> productTypes;
    @Expose
    @SerializedName("bundles")
    private RealmList<MemberBundle> bundles;

    /**
     * Only a Realm proxy subclass passes this check, getting its object context before the setters
     * below run.
     */
    public SebMember() {
        if (this instanceof RealmObjectProxy){
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Both lists are reset through realmSet$ so a proxy's override performs the write. On a
        // plain instance, getProductTypes and getBundles return null until set.
        this.realmSet$productTypes(null);
        this.realmSet$bundles(null);
    }

    /**
     * Getters return the realmGet$ result: stored values for a managed proxy, fields for a plain
     * instance.
     */
    public String getAccount() {
        return this.realmGet$account();
    }
    public RealmList<MemberBundle> getBundles() {
        return this.realmGet$bundles();
    }
    public String getCreated() {
        return this.realmGet$created();
    }
    public Boolean getMultiAccount() {
        return this.realmGet$multiAccount();
    }
    public String getName() {
        return this.realmGet$name();
    }
    public String getNickname() {
        return this.realmGet$nickname();
    }
    public RealmList<String> getProductTypes() {
        return this.realmGet$productTypes();
    }
    public String getStatus() {
        return this.realmGet$status();
    }
    public Description getStatusText() {
        return this.realmGet$statusText();
    }
    public Description getUrl() {
        return this.realmGet$url();
    }

    /**
     * Setters forward to realmSet$. A managed proxy needs an open write transaction for them,
     * while a plain instance just takes the value without checks.
     */
    public void setAccount(String account) {
        this.realmSet$account(account);
    }
    public void setBundles(RealmList<MemberBundle> bundles) {
        this.realmSet$bundles(bundles);
    }
    public void setCreated(String created) {
        this.realmSet$created(created);
    }
    public void setMultiAccount(Boolean multiAccount) {
        this.realmSet$multiAccount(multiAccount);
    }
    public void setName(String name) {
        this.realmSet$name(name);
    }
    public void setNickname(String nickname) {
        this.realmSet$nickname(nickname);
    }
    public void setProductTypes(RealmList<String> productTypes) {
        this.realmSet$productTypes(productTypes);
    }
    public void setStatus(String status) {
        this.realmSet$status(status);
    }
    public void setStatusText(Description statusText) {
        this.realmSet$statusText(statusText);
    }
    public void setUrl(Description url) {
        this.realmSet$url(url);
    }

    /**
     * Base accessors over the fields that a Realm proxy subclass overrides. The list accessors use
     * the raw RealmList type demanded by the interface.
     */
    @Override
    public String realmGet$account() {
        return this.account;
    }

    @Override
    public RealmList realmGet$bundles() {
        return this.bundles;
    }

    @Override
    public String realmGet$created() {
        return this.created;
    }

    @Override
    public Boolean realmGet$multiAccount() {
        return this.multiAccount;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public RealmList realmGet$productTypes() {
        return this.productTypes;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public Description realmGet$statusText() {
        return this.statusText;
    }

    @Override
    public Description realmGet$url() {
        return this.url;
    }

    /**
     * Plain assignments; the list setters keep the given list instance rather than copying it.
     */
    @Override
    public void realmSet$account(String value) {
        this.account = value;
    }

    @Override
    public void realmSet$bundles(RealmList value) {
        this.bundles = value;
    }

    @Override
    public void realmSet$created(String value) {
        this.created = value;
    }

    @Override
    public void realmSet$multiAccount(Boolean value) {
        this.multiAccount = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$nickname(String value) {
        this.nickname = value;
    }

    @Override
    public void realmSet$productTypes(RealmList value) {
        this.productTypes = value;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public void realmSet$statusText(Description value) {
        this.statusText = value;
    }

    @Override
    public void realmSet$url(Description value) {
        this.url = value;
    }
}
