/*
 * Stand-in for the chat-list library fork's message rows (com.stfalcon.chatkit.messages, not held
 * and not served): the row layouts and holders of incoming and outgoing text messages, each given
 * the payload it was configured with; the base holders show the message's text in the bubble.
 */
package com.stfalcon.chatkit.messages

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.cynotix.sdk.R
import com.stfalcon.chatkit.commons.models.IMessage

class MessageHolders(val incoming: Config, val outgoing: Config) {

    class Config(@LayoutRes val layout: Int, val payload: Any?, val create: (View, Any?) -> BaseMessageViewHolder<out IMessage>)

    abstract class BaseMessageViewHolder<T : IMessage>(view: View, protected val payload: Any?) : RecyclerView.ViewHolder(view) {
        @JvmField
        protected val bubble: ViewGroup = view.findViewById(R.id.bubble)

        @JvmField
        protected val text: TextView = view.findViewById(R.id.messageText)

        open fun onBind(message: T) {
            text.text = message.text
        }
    }

    abstract class IncomingTextMessageViewHolder<T : IMessage>(view: View, payload: Any?) : BaseMessageViewHolder<T>(view, payload) {
        @JvmField
        protected val userAvatar: ImageView = view.findViewById(R.id.messageUserAvatar)
    }

    abstract class OutcomingTextMessageViewHolder<T : IMessage>(view: View, payload: Any?) : BaseMessageViewHolder<T>(view, payload)
}
