/*
 * Stand-in for the media SDK's reply callback (reply.ReplyCallback, not held): a message chosen to
 * be replied to.
 */
package reply

import chat.ChatMessage

interface ReplyCallback {
    fun onReply(item: ChatMessage) {}
}
