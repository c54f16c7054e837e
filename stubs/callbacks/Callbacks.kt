/*
 * Stand-ins for the media SDK's chat callbacks (callbacks.MessageCallback and UserCallback, not
 * held; also named under listeners and messages, which now point here): taps on a message, its
 * reply quote and its author, and a message picked by its id (as the resend button does).
 */
package callbacks

import chat.ChatMessage

interface MessageCallback {
    fun onMessageClick(message: ChatMessage) {}

    fun onUserClick(userId: String) {}

    fun onMessageLongPressed(message: ChatMessage) {}

    fun onReplyPressed(message: ChatMessage) = onMessageClick(message)

    fun onReplyClicked(message: ChatMessage) = onMessageClick(message)

    fun onUserPressed(userId: String) = onUserClick(userId)

    fun onAuthorClicked(userId: String) = onUserClick(userId)
}

interface UserCallback {
    fun onMessageId(messageId: String) {}

    fun onResendPressed(messageId: String) = onMessageId(messageId)

    fun onResendClicked(messageId: String) = onMessageId(messageId)
}
