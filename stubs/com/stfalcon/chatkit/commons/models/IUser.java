/*
 * Stand-in for the chat-list library's message author (com.stfalcon.chatkit, the SDK's fork, not
 * held and not served): its id, name and avatar.
 */
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
