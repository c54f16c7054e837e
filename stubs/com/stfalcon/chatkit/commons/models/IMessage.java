/*
 * Stand-in for IMessage of the chat-list library (com.stfalcon.chatkit, not served): a chat message.
 */
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage extends DisplayableItem {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
