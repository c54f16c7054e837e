/*
 * A RecyclerView adapter whose item_chat rows hold both a sender and a receiver layout. Each bind
 * shows one side through showSide and fills only that side's views. Text is parsed as HTML, the
 * time is formatted as HH:mm by DateHelper, and DateHelper.setRelativeDate decides the day header
 * by comparing the message's timestamp with the previous row's.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.chat.ChatData
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.izi.R

/**
 * Messages of one support chat. The user's own messages come back from the chat server as
 * CLIENT and are shown on the sender side; operator, file and closing messages on the receiver
 * side. A day header is shown above the first message of each day.
 */
class ChatMessageAdapter(
        private val context: Context,
        private var messages: List<ChatData>,
        private val listener: MessageClickListener
) : RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder>() {

    interface MessageClickListener {
        fun onItemClick(message: ChatData)
    }

    /**
     * Replaces all messages and rebinds every row.
     */
    fun updateMessages(messages: List<ChatData>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)
        return MessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        // Any type other than "CLIENT", null included, is drawn on the receiver side.
        val sent = message.type == "CLIENT"
        holder.showSide(sent)

        // A null message shows as empty text; flag 0 is HtmlCompat's legacy parsing mode.
        val text = HtmlCompat.fromHtml(message.message ?: "", 0)
        // Without a timestamp the time label is left empty.
        val time = if (message.timestamp != null) DateHelper.formatTimestamp(context, message.timestamp, "HH:mm") else ""
        // Only the visible side is written. The hidden side keeps whatever an earlier bind put
        // there, but showSide has already set it to GONE.
        if (sent) {
            holder.senderMessage.text = text
            holder.senderTime.text = time
        } else {
            holder.receiverName.text = message.operatorName
            holder.receiverMessage.text = text
            holder.receiverTime.text = time
        }

        // 0 marks the first row, which always shows its day.
        val previous = if (position > 0) messages[position - 1].timestamp ?: 0L else 0L
        // A previous message without a timestamp is also passed as 0, so this row is treated like
        // the first one.
        if (message.timestamp != null) {
            DateHelper.setRelativeDate(context, message.timestamp, previous, holder.dayView)
        } else {
            // Set explicitly, so a recycled row does not keep the day header of the message it
            // showed before.
            holder.dayView.visibility = View.GONE
        }

        // The listener gets the message captured at bind time.
        holder.itemView.setOnClickListener { listener.onItemClick(message) }
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Looks up every view once. receiverViews and senderViews group each side, so showSide can
     * switch a whole side in one pass.
     */
    class MessageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val receiverMessage: TextView = v.findViewById(R.id.receiver_message)
        val receiverName: TextView = v.findViewById(R.id.receiver_name)
        val receiverTime: TextView = v.findViewById(R.id.receiver_time)
        val senderMessage: TextView = v.findViewById(R.id.sender_message)
        val senderTime: TextView = v.findViewById(R.id.sender_time)
        val dayView: TextView = v.findViewById(R.id.time)
        private val receiverViews = listOf(v.findViewById<View>(R.id.receiver), receiverMessage, receiverName, receiverTime)
        private val senderViews = listOf(v.findViewById<View>(R.id.sender), v.findViewById<View>(R.id.sender_layout),
                senderMessage, v.findViewById<View>(R.id.sender_name), senderTime)

        /**
         * Sets both groups on every call, so a recycled row that changes side ends with exactly
         * one side visible.
         */
        fun showSide(sent: Boolean) {
            receiverViews.forEach { it.visibility = if (sent) View.GONE else View.VISIBLE }
            senderViews.forEach { it.visibility = if (sent) View.VISIBLE else View.GONE }
        }
    }
}
