package com.solvarel.dmvno.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.solvarel.dmvno.model.response.ChatNotification
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.model.message.Message
import com.solvarel.dmvno.util.ui.CircleTransform
import com.solvarel.izi.R

import io.realm.RealmList

/**
 * Conversation list. Each row shows the name, a preview of the last message, its date, the avatar
 * and the unread count.
 */
class ChatListAdapter : RecyclerView.Adapter<ChatListAdapter.ChatListViewHolder> {

    private var items: List<ChatNotification>
    private var context: Context
    private val listener: OnChatListItemClickListener

    constructor(context: Context, items: List<ChatNotification>, listener: OnChatListItemClickListener) {
        this.context = context
        this.items = items
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)
        return ChatListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatListViewHolder, position: Int) {
        val conversation = items[position]
        // The last element of this list is treated as the latest message.
        val messageList: RealmList<Message> = conversation.messages2
        holder.bind(conversation, listener)

        // A null name throws here.
        val title = items[position].name!!.local

        val avatar = items[position].avatarUrl
        val unreadCount = items[position].unread2

        holder.titleView.text = title

        // With no messages, only the title is set. Preview, date, avatar and badge keep whatever
        // the recycled view last showed.
        if (!messageList.isEmpty()) {
            if (messageList.size >= 1) {

                val str1 = truncateMessage(messageList[messageList.size - 1].text)
                holder.descView.text = str1
            }

            if (messageList[messageList.size - 1].date != null) {
                // The stored date string is parsed with this pattern before it is formatted for
                // display.
                holder.dateView.text = DateHelper.formatDateWithYear(context, "yyyy-MM-dd HH:mm:ss", messageList[messageList.size - 1].date)
            }

            // A null or empty URL skips loading, leaving the previous image in place.
            if (!TextUtils.isEmpty(avatar)) {
                Picasso.with(context)
                        .load(avatar)
                        .transform(CircleTransform())
                        .into(holder.avatarView)
            }

            // The badge shows only for a positive count. Null or zero hides it.
            if (unreadCount != null && unreadCount > 0) {
                holder.countView.visibility = View.VISIBLE
                holder.countView.text = unreadCount.toString()
            } else {
                holder.countView.visibility = View.GONE
            }
        }
    }

    override fun getItemCount() = items.size

    private fun truncateMessage(message: String): String {

        var completeMessage: String = message

        // Cuts to 70 characters and appends "...". For example, a 100-character message shows as
        // 73 characters.
        if (completeMessage.length > 70) {
            completeMessage = completeMessage.substring(0, 70) + "..."
        }

        return completeMessage
    }

    interface OnChatListItemClickListener {
        fun onItemClick(conversation: ChatNotification, position: Int)
    }

    /**
     * Replaces all conversations and rebinds every row.
     */
    fun setItems(conversations: List<ChatNotification>) {
        this.items = conversations

        notifyDataSetChanged()
    }

    class ChatListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title) as TextView
        val descView: TextView = itemView.findViewById(R.id.description) as TextView
        val dateView: TextView = itemView.findViewById(R.id.date) as TextView
        val avatarView: ImageView = itemView.findViewById(R.id.letter) as ImageView
        val countView: TextView = itemView.findViewById(R.id.item_count)

        fun bind(conversation: ChatNotification, action: OnChatListItemClickListener) {
            itemView.setOnClickListener(ChatListClickListener(this, action, conversation))
        }
    }
}
