/*
 * Stand-in for the media SDK's chat model (chat.ChatViewModel, not held): the chat of a radio
 * station as its list and input show it. No chat server is reached here, so its list holds no
 * message; the user's choices (a message picked, a reply, a user opened, recording) are kept.
 */
package chat

import androidx.databinding.ObservableField
import com.stfalcon.chatkit.commons.models.DisplayableItem
import com.stfalcon.chatkit.commons.models.Wrapper
import composer.ComposerState
import messages.MessageItem
import search.SearchState
import state.EmptyState
import state.TitleState

class ChatViewModel(mention: MentionMessage) {
    val isLoading = ObservableField(false)
    val count = ObservableField(0)
    val isEmpty = ObservableField(true)
    val replyInfo = ObservableField(ReplyInfo.EMPTY)
    val emptyState = ObservableField(EmptyState(true))
    val titleState = ObservableField(TitleState(false))
    val selectedMentions = ObservableField<List<MessageItem>>(emptyList())
    val displayItems = ObservableField<List<Wrapper<DisplayableItem>>>(emptyList())
    val searchState = SearchState(false)
    val composerState = ComposerState(true)

    /** The message a mention pointed at, or the one last picked. */
    val selectedMessage = ObservableField(mention.messageId)
    val openedUser = ObservableField<String>()
    var isRecording = false

    fun selectMessage(messageId: String) {
        selectedMessage.set(messageId)
        displayItems.get()?.forEach { it.isSelected = (it.item as? ChatMessage)?.id == messageId }
    }

    /** Older messages come from the chat server, which is not reached here. */
    fun openOlded() {
        isLoading.set(false)
    }

    fun openUser(userId: String, fromMention: Boolean) {
        openedUser.set(userId)
    }

    fun replyTo(message: ChatMessage) {
        replyInfo.set(ReplyInfo(message.id, message.user.name, message.text, message.mentions))
    }

    /** Drops the reply being written and the count of unseen messages. */
    fun dismissNewMessages() {
        replyInfo.set(ReplyInfo.EMPTY)
        count.set(0)
    }

    fun scrollToBottom() {
        count.set(0)
    }
}
