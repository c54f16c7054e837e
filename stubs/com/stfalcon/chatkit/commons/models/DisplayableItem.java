/*
 * Stand-in for DisplayableItem of the chat-list library fork (com.stfalcon.chatkit, not served): an
 * item a message list can show.
 */
package com.stfalcon.chatkit.commons.models;

public interface DisplayableItem {
}
