/*
 * Shows one row per chat group, summing up each group by its last message: a fixed operator title,
 * that message's text cut to 70 characters and rendered as HTML, and its date. onBindViewHolder
 * picks the last message of the group and passes it to the holder's bind, which puts a
 * ChatClickListener on the whole row. A tap then reports that message and the holder's adapter
 * position to the OnChatItemClickListener given to the constructor. The count comes straight from
 * the outer list, so an empty group still takes a row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.model.chat.ChatData
import com.solvarel.izi.R

class ChatAdapter(private var context: Context, private var chatGroups: List<List<ChatData>>, private val listener: OnChatItemClickListener) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // An empty group clears the recycled view's text and click listener.
        if (chatGroups[position].size >= 1) {

            // The group's last element is the one shown; for a group of three messages that is
            // index 2.
            val messageList = chatGroups[position][chatGroups[position].size - 1]

            holder.bind(messageList, listener)

            holder.titleView.text = context.getString(R.string.chat_with_operator)
            val str1 = truncateMessage(messageList.message)
            // The 70-character cut is applied to the raw string before HTML parsing, so markup
            // characters count toward the limit.
            holder.descView.text = HtmlCompat.fromHtml(str1.trim(), 0)

            // With no timestamp the date view is not written on this bind.
            if (messageList.timestamp != null) {
                holder.dateView.text = DateHelper.formatTimestamp(context, messageList.timestamp, "dd MMMM yyyy")
            }
        } else {
            holder.titleView.text = ""
            holder.descView.text = ""
            holder.dateView.text = ""
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount() = chatGroups.size

    private fun truncateMessage(message: String): String {
        var completeMessage = message

        // Text of 70 characters or fewer is returned as is; a 100-character message becomes its
        // first 70 characters plus "...", 73 in all.
        if (completeMessage.length > 70) {
            completeMessage = "${completeMessage.substring(0, 70)}..."
        }

        return completeMessage
    }

    interface OnChatItemClickListener {
        fun onItemClick(chatData: ChatData?, position: Int)
    }

    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title) as TextView
        val descView: TextView = itemView.findViewById(R.id.description) as TextView
        val dateView: TextView = itemView.findViewById(R.id.date) as TextView
        private val letterView: ImageView = itemView.findViewById(R.id.letter) as ImageView

        fun bind(chatData: ChatData?, action: OnChatItemClickListener) {
            itemView.setOnClickListener(ChatClickListener(this, action, chatData))
        }
    }
}
