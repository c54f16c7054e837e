package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.message.Message
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.izi.R

/**
 * Notifications of one category, shown as received chat messages with their time and a day
 * header above the first message of each day. A null list shows nothing.
 */
class ChatMessagesAdapter(
        private val context: Context,
        private var messages: List<Message>?,
        private val listener: (Message?) -> Unit
) : RecyclerView.Adapter<ChatMessagesAdapter.MessageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)
        return MessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages!![position]
        holder.receiverMessage.text = HtmlCompat.fromHtml(message.text ?: "", 0)

        // Dates arrive as "yyyy-MM-dd HH:mm:ss"; one that fails to parse leaves time and day empty.
        val time = if (message.date != null) DateHelper.parseTime(message.date, DateHelper.dateTimeFormat) else 0L
        holder.receiverTime.text = if (time != 0L) DateHelper.formatTimestamp(context, time, "HH:mm") else ""
        val previous = messages!!.getOrNull(position - 1)?.date
        val previousTime = if (previous != null) DateHelper.parseTime(previous, DateHelper.dateTimeFormat) else 0L
        if (time != 0L) {
            DateHelper.setRelativeDate(context, time, previousTime, holder.dayView)
        } else {
            holder.dayView.visibility = View.GONE
        }

        holder.itemView.setOnClickListener { listener(message) }
    }

    override fun getItemCount(): Int = messages?.size ?: 0

    class MessageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val receiverMessage: TextView = v.findViewById(R.id.receiver_message)
        val receiverTime: TextView = v.findViewById(R.id.receiver_time)
        val dayView: TextView = v.findViewById(R.id.time)

        init {
            // Notifications come only from the operator, so the sender side and the name stay hidden.
            listOf(R.id.receiver_name, R.id.sender, R.id.sender_layout, R.id.sender_message,
                    R.id.sender_name, R.id.sender_time).forEach { v.findViewById<View>(it).visibility = View.GONE }
        }
    }
}
