/*
 * Declares accessors for Integer id, type id and unread count, a Description name, an avatar URL
 * and a list of messages.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;

/**
 * Realm field accessors of ChatNotification.
 */
public interface ChatNotificationRealmInterface {
    void realmSet$unread(Integer unread);
    /**
     * messages uses a raw RealmList, so its element type is not checked at compile time.
     */
    void realmSet$messages(RealmList msgs);
    RealmList realmGet$messages();
    Integer realmGet$unread();
    String realmGet$avatarUrl();
    Integer realmGet$id();
    Description realmGet$name();
    Integer realmGet$typeId();
    void realmSet$avatarUrl(String aurl);
    void realmSet$id(Integer id);
    void realmSet$name(Description n);
    void realmSet$typeId(Integer tid);
}
