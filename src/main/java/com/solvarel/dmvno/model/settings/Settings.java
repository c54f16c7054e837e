/*
 * Holds a language, push and SMS flags, a push token and a list of Info entries, stored by Realm
 * and filled from JSON by Gson. As in Info, every accessor goes through realmGet$ or realmSet$, so
 * a Realm proxy can serve a managed object while a plain instance uses its own fields.
 */
package com.solvarel.dmvno.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.SettingsRealmInterface;
public class Settings extends RealmObject implements SettingsRealmInterface {

    @SerializedName("id")
    @PrimaryKey
    private String id;
    /**
     * Neither the initializer nor the constructor creates a list, so on an unmanaged Settings
     * getInfo returns null until setInfo is called or Gson fills the field.
     */
    @SerializedName("info")
    @Expose
    private RealmList<Info> info = null;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * push and sms are boxed: a JSON document without the key leaves them null, and unboxing that
     * null into a boolean throws NullPointerException.
     */
    @SerializedName("push")
    @Expose
    private Boolean push;
    @SerializedName("pushToken")
    @Expose
    private String pushToken;
    @SerializedName("sms")
    @Expose
    private Boolean sms;

    public Settings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$info(null);
    }

    public String getId() {
        return realmGet$id();
    }

    public RealmList<Info> getInfo() {
        return realmGet$info();
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public Boolean getPush() {
        return realmGet$push();
    }

    public String getPushToken() {
        return realmGet$pushToken();
    }

    public Boolean getSms() {
        return realmGet$sms();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setInfo(RealmList<Info> info) {
        realmSet$info(info);
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public void setPush(Boolean push) {
        realmSet$push(push);
    }

    public void setPushToken(String pushToken) {
        realmSet$pushToken(pushToken);
    }

    public void setSms(Boolean sms) {
        realmSet$sms(sms);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$info() {
        return info;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public Boolean realmGet$push() {
        return push;
    }

    @Override
    public String realmGet$pushToken() {
            return pushToken;
    }

    @Override
    public Boolean realmGet$sms() {
        return sms;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$info(RealmList info) {
        this.info = info;
    }

    @Override
    public void realmSet$language(String value) {
        this.language = value;
    }

    @Override
    public void realmSet$push(Boolean value) {
        this.push = value;
    }

    @Override
    public void realmSet$pushToken(String value) {
        this.pushToken = value;
    }

    @Override
    public void realmSet$sms(Boolean value) {
        this.sms = value;
    }
}
