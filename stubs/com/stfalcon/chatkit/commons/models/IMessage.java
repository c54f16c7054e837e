/*
 * Stand-in for the chat-list library's message (com.stfalcon.chatkit, the SDK's fork, not held and
 * not served): its id, text and author.
 */
package com.stfalcon.chatkit.commons.models;

public interface IMessage extends DisplayableItem {
    String getId();

    String getText();

    IUser getUser();
}
