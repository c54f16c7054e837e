/*
 * Stand-in for the media SDK's chat user (chat.ChatUser, not held): id, name, avatar and whether
 * the user writes anonymously; read by getters and by plain accessors.
 */
package chat;

import com.stfalcon.chatkit.commons.models.IUser;

public final class ChatUser implements IUser {
    private final String id;
    private final String name;
    private final String avatar;
    private final boolean anonymous;

    public ChatUser(String id, String name, String avatar, boolean anonymous) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.anonymous = anonymous;
    }

    @Override
    public String getId() { return id; }

    public String id() { return id; }

    @Override
    public String getName() { return name; }

    @Override
    public String getAvatar() { return avatar; }

    public boolean isAnonymous() { return anonymous; }
}
