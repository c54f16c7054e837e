/*
 * Declares the getter and setter pairs for language, push, sms and profileInfo that
 * NotificationSettingsDTORealmProxy implements; profileInfo is a RealmList of OptionItem.
 */
package io.realm;

import app.model3.OptionItem;

public interface NotificationSettingsDTORealmInterface {
    void realmSet$profileInfo(RealmList<OptionItem> profileInfo);

    String realmGet$language();
    void realmSet$language(String language);

    Boolean realmGet$push();
    void realmSet$push(Boolean push);

    Boolean realmGet$sms();
    void realmSet$sms(Boolean sms);

    RealmList<OptionItem> realmGet$profileInfo();
}
