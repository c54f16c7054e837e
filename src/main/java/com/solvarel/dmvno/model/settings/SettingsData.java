/*
 * SettingsData is a Realm-stored, Gson-mapped entry made of an id, a title and an optional
 * description, plus a selected flag held only in memory. Each constructor first lets a Realm proxy
 * inject its context and then writes the given values through realmSet$, so a proxy gets them as
 * well.
 */
package com.solvarel.dmvno.model.settings;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SettingsDataRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class SettingsData extends RealmObject implements SettingsDataRealmInterface {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    /**
     * Because selected is transient, Gson skips it and Realm ignores it. It therefore starts false
     * on every instance, including each object a Realm query returns, and must be set again after
     * a reload.
     */
    private transient boolean selected;

    public SettingsData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This form leaves description null, so getDescription returns null for entries built this
     * way.
     */
    public SettingsData(String id, String title) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$title(title);
    }

    public SettingsData(String id, String title, String description) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$title(title);
        realmSet$description(description);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }
}
