/*
 * Stand-ins for the media SDK's chat list helpers (package messages, not held): the messages
 * adapter with the SDK's incoming and outgoing rows and their tap handlers, where a replied-to
 * message stands, the recording sheet's open and close, and the list following the chat.
 */
package messages

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import callbacks.MessageCallback
import callbacks.UserCallback
import chat.ChatMessage
import chat.ChatViewModel
import chat.Mention
import com.cynotix.screens.basecomments.adapter.viewholders.IncommingViewHolder
import com.cynotix.screens.basecomments.adapter.viewholders.OutgoingViewHolder
import com.cynotix.sdk.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import extensions.toObservable
import formatting.FormatStyle
import formatting.MessageState
import io.reactivex.rxjava3.disposables.Disposable
import reply.ReplyCallback

/** A user offered for a mention. */
data class MessageItem(val mention: Mention)

interface SheetCallback {
    fun open()
    fun close()
}

object MessagesAdapterHelper {

    /** A long press replies to the message; other taps go to the message and user callbacks. */
    fun create(users: UserCallback, messages: MessageCallback, reply: ReplyCallback, style: FormatStyle): MessagesListAdapter<IMessage> {
        val actions = object : MessageCallback {
            override fun onMessageClick(message: ChatMessage) = messages.onMessageClick(message)
            override fun onUserClick(userId: String) = messages.onUserClick(userId)
            override fun onMessageLongPressed(message: ChatMessage) = reply.onReply(message)
        }
        val incoming = IncommingViewHolder.Payload().apply {
            actionListener = actions
            resendListener = users
            linkHandler = style
        }
        val outgoing = OutgoingViewHolder.Payload().apply {
            setFormatter(style)
            setMessageListener(actions)
            setUserListener(users)
        }
        return MessagesListAdapter(MessageHolders(
            MessageHolders.Config(R.layout.item_incoming_message, incoming) { view, payload -> IncommingViewHolder(view, payload) },
            MessageHolders.Config(R.layout.item_outgoing_message, outgoing) { view, payload -> OutgoingViewHolder(view, payload) }
        )) { (it as? ChatMessage)?.isOwn == true }
    }

    fun checkState(all: MessagesList?, messageId: String): MessageState {
        val adapter = all?.adapter as? MessagesListAdapter<*>
        return if (adapter?.contains(messageId) == true) MessageState.LOADED else MessageState.OLDED
    }

    /** The sheet in a coordinator layout opens and closes with its bottom-sheet behaviour. */
    fun bindSheet(view: FrameLayout, callback: SheetCallback) {
        val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*> ?: return
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> callback.open()
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> callback.close()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
}

/** Shows the adapter in the list and, with scrollToEnd, keeps the newest message in sight. */
fun bindMessages(list: MessagesList, adapter: MessagesListAdapter<IMessage>, chat: ChatViewModel, scrollToEnd: Boolean): Disposable? {
    if (list.adapter !== adapter) list.adapter = adapter
    return chat.displayItems.toObservable().subscribe {
        if (scrollToEnd && adapter.itemCount > 0) list.scrollToPosition(adapter.itemCount - 1)
    }
}
