/*
 * Holds one invited user as a Realm object keyed by id that Gson also fills from JSON: a name, a
 * phone number, a status, a code, a created value and two Description texts. Every public accessor
 * forwards to a realmGet$ or realmSet$ method. A Realm proxy subclass that overrides those methods
 * can then serve the values from the database, while an unmanaged instance uses its own fields.
 * Only id lacks @Expose, which matters when Gson is built to require that annotation.
 */
package com.solvarel.dmvno.model.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.InvitedUserViewRealmInterface;
public class InvitedUserView extends RealmObject implements InvitedUserViewRealmInterface {
    @SerializedName("id")
    @PrimaryKey
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * created is a boxed Double that is null when the JSON omits it, so getCreated can return
     * null.
     */
    @Expose
    @SerializedName("created")
    private Double created;
    @Expose
    @SerializedName("title")
    private Description title;
    @Expose
    @SerializedName("textStatus")
    private Description textStatus;

    public InvitedUserView() {
        // a managed proxy sets up its Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getCode() {
        return realmGet$code();
    }

    public Double getCreated() {
        return realmGet$created();
    }

    public Description getTextStatus() {
        return realmGet$textStatus();
    }

    public Description getTitle() {
        return realmGet$title();
    }

    /**
     * Realm does not allow the primary key of a managed object to be changed, so set the id before
     * the object is first stored.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setCreated(Double created) {
        realmSet$created(created);
    }

    public void setTextStatus(Description textStatus) {
        realmSet$textStatus(textStatus);
    }

    public void setTitle(Description title) {
        realmSet$title(title);
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * The realmGet$ and realmSet$ methods below only read and write the plain fields. The public
     * accessors above call them, so overriding these is enough to redirect all access.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public Double realmGet$created() {
        return created;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public Description realmGet$textStatus() {
        return textStatus;
    }

    @Override
    public Description realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$created(Double created) {
        this.created = created;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$textStatus(Description textStatus) {
        this.textStatus = textStatus;
    }

    @Override
    public void realmSet$title(Description title) {
        this.title = title;
    }
}
