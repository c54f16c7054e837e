/*
 * Stand-in for the chat-list library fork's adapter (com.stfalcon.chatkit.messages, not held and
 * not served): the messages in order, each in an incoming or outgoing row.
 */
package com.stfalcon.chatkit.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.models.IMessage

class MessagesListAdapter<T : IMessage>(
    private val holders: MessageHolders,
    private val isOutgoing: (T) -> Boolean
) : RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<*>>() {

    var items: List<T> = emptyList()
        private set

    fun setItems(messages: List<T>) {
        items = messages
        notifyDataSetChanged()
    }

    fun contains(messageId: String) = items.any { it.id == messageId }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (isOutgoing(items[position])) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolders.BaseMessageViewHolder<*> {
        val config = if (viewType == 1) holders.outgoing else holders.incoming
        val view = LayoutInflater.from(parent.context).inflate(config.layout, parent, false)
        return config.create(view, config.payload)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: MessageHolders.BaseMessageViewHolder<*>, position: Int) {
        (holder as MessageHolders.BaseMessageViewHolder<T>).onBind(items[position])
    }
}
