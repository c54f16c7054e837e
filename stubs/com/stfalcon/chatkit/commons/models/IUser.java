/*
 * Stand-in for IUser of the chat-list library (com.stfalcon.chatkit, not served): a message's author.
 */
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();
}
