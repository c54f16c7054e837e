/*
 * Accessors for a chat notification's stored fields; messages and unread use plain get/set names
 * while id, typeId, name and avatarUrl use realmGet$/realmSet$ names, and
 * MessageResponseRealmProxy implements both forms.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.message.Message;

public interface MessageResponseRealmInterface {
    public void setUnread(Integer value);
    public void setMessages(RealmList<Message> value);
    public RealmList<Message> getMessages();
    public String realmGet$avatarUrl();
    public Integer realmGet$id();
    public Description realmGet$name();
    public Integer realmGet$typeId();
    public void realmSet$avatarUrl(String value);
    public void realmSet$id(Integer value);
    public void realmSet$name(Description value);
    public void realmSet$typeId(Integer value);
    public Integer getUnread();
}
