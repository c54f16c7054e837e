/*
 * Stores one chat entry decoded by Gson from the list in NotificationsResponse: an avatar URL, a
 * RealmList of Message items, an unread count, a Description name, a type id and an Integer id
 * that is the Realm primary key. Each realmGet$ accessor returns, and each realmSet$ accessor
 * replaces, the field of the same name, so a plain instance keeps its values in those fields.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.message.Message;

import io.realm.ChatNotificationRealmInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted chat entry filled from JSON. The getters delegate to realmGet$ accessors instead
 * of reading fields, so an overriding subclass supplies the values.
 */
public class ChatNotification extends RealmObject implements ChatNotificationRealmInterface {

    @SerializedName("avatarUrl")
    @Expose
    private String avatarUrl;
    @SerializedName("messages")
    @Expose
    private RealmList<Message> messages;
    @SerializedName("unread")
    @Expose
    private Integer unread;
    @SerializedName("name")
    @Expose
    private Description name;
    @SerializedName("typeId")
    @Expose
    private Integer typeId;
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    public RealmList<Message> getMessages2() {
        return realmGet$messages();
    }

    public Integer getUnread2() {
        return realmGet$unread();
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public Description getName() {
        return realmGet$name();
    }

    public Integer getTypeId() {
        return realmGet$typeId();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    @Override
    public void realmSet$unread(Integer unread) {
        this.unread = unread;
    }

    /**
     * Takes a raw RealmList, so a list of any element type compiles here; getMessages2 then hands
     * it out as RealmList<Message>.
     */
    @Override
    public void realmSet$messages(RealmList msgs) {
        this.messages = msgs;
    }

    @Override
    public RealmList realmGet$messages() {
        return this.messages;
    }

    @Override
    public String realmGet$avatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public Description realmGet$name() {
        return this.name;
    }

    @Override
    public Integer realmGet$typeId() {
        return this.typeId;
    }

    @Override
    public void realmSet$avatarUrl(String aurl) {
        this.avatarUrl = aurl;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Description n) {
        this.name = n;
    }

    @Override
    public void realmSet$typeId(Integer tid) {
        this.typeId = tid;
    }

    @Override
    public Integer realmGet$unread() {
        return this.unread;
    }

    /**
     * Gson calls this no-arg constructor before filling fields, so messages is reset to null first
     * and then overwritten when the JSON has a messages key.
     */
    public ChatNotification() {
        // Managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // messages starts null rather than empty. getMessages2 returns null until JSON or
        // realmSet$messages sets a list.
        realmSet$messages(null);
    }
}
