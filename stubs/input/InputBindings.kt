/*
 * Stand-in for the media SDK's chat input binding adapters (input.InputBindings, not held): the
 * reply being written (its cancel runs the given action), the ban and slow modes, whether the user
 * may write, and the users offered for a mention.
 */
package input

import chat.ReplyInfo
import com.cynotix.widgets.mentions.YoInputChatView
import composer.ComposerState
import functions.Action
import mentions.SelectedMention
import messages.MessageItem
import state.EmptyState
import state.TitleState

object InputBindings {
    @JvmStatic
    fun setReplyInfo(view: YoInputChatView, reply: ReplyInfo?, cancel: Action<*>?) {
        view.setReply(reply ?: ReplyInfo.EMPTY) { cancel?.invoke() }
    }

    @JvmStatic
    fun setTitleState(view: YoInputChatView, state: TitleState?) {
        state?.let { view.setStateBanMode(it) }
    }

    @JvmStatic
    fun setEmptyState(view: YoInputChatView, state: EmptyState?) {
        state?.let { view.setStateSlowMode(it) }
    }

    @JvmStatic
    fun setComposerState(view: YoInputChatView, state: ComposerState?) {
        view.isEnabled = state?.enabled ?: true
    }

    @JvmStatic
    fun setSelectedMentions(view: YoInputChatView, type: SelectedMention, items: List<MessageItem>?) {
        view.updateSearchResults(type, items.orEmpty().map { it.mention })
    }
}
