/*
 * Stand-in for the chat-list library fork's row of a chat list (com.stfalcon.chatkit, not held and
 * not served): what the list shows, of which messages are one kind.
 */
package com.stfalcon.chatkit.commons.models;

public interface DisplayableItem {
}
