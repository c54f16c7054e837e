/*
 * Stand-in for the media SDK's chat message (chat.ChatMessage, not held): its ids, author, text,
 * the mentions in it, the message it replies to, its sending status, whether it is a system line
 * (a user joined or left) or the user's own, and its place in a group of one author's messages.
 * Its callers read it both by getters and by plain accessors, so it has both.
 */
package chat;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.List;

public final class ChatMessage implements IMessage {
    private final String id;
    private final long localId;
    private final ChatUser user;
    private final String text;
    private final List<Mention> mentions;
    private final ReplyInfo reply;
    private final MessageStatus status;
    private final boolean system;
    private final boolean own;
    private final MessagePosition position;

    public ChatMessage(String id, long localId, ChatUser user, String text, List<Mention> mentions, ReplyInfo reply,
                       MessageStatus status, boolean system, boolean own, MessagePosition position) {
        this.id = id;
        this.localId = localId;
        this.user = user;
        this.text = text;
        this.mentions = mentions;
        this.reply = reply;
        this.status = status;
        this.system = system;
        this.own = own;
        this.position = position;
    }

    /** The same message at another place in its group. */
    public ChatMessage at(MessagePosition position) {
        return new ChatMessage(id, localId, user, text, mentions, reply, status, system, own, position);
    }

    @Override
    public String getId() { return id; }

    public String id() { return id; }

    public long getLocalId() { return localId; }

    @Override
    public ChatUser getUser() { return user; }

    public ChatUser user() { return user; }

    @Override
    public String getText() { return text; }

    public List<Mention> getMentions() { return mentions; }

    public List<Mention> mentions() { return mentions; }

    public ReplyInfo getReply() { return reply; }

    public ReplyInfo getReplyInfo() { return reply; }

    public ReplyInfo reply() { return reply; }

    public MessageStatus getStatus() { return status; }

    public MessageStatus status() { return status; }

    public boolean isSystem() { return system; }

    public boolean isOwn() { return own; }

    /** Only the user's own messages carry the author label. */
    public boolean showsAuthor() { return own && isFirstInGroup(); }

    public MessagePosition position() { return position; }

    public boolean isFirstInGroup() {
        return position == MessagePosition.SINGLE || position == MessagePosition.FIRST;
    }
}
