/*
 * Forwards a tap on a conversation row to ChatListAdapter's OnChatListItemClickListener. It pairs
 * the conversation captured at construction with the holder's adapter position, read when the tap
 * happens. The constructor fills all three fields, and onClick asserts the listener, conversation
 * and holder are non-null.
 */
package com.solvarel.dmvno.adapter

import android.view.View

import com.solvarel.dmvno.model.response.ChatNotification

class ChatListClickListener : View.OnClickListener {
    internal var holder: ChatListAdapter.ChatListViewHolder? = null

    internal var listener: ChatListAdapter.OnChatListItemClickListener? = null

    internal var conversation: ChatNotification? = null

    constructor(holder: ChatListAdapter.ChatListViewHolder, listener: ChatListAdapter.OnChatListItemClickListener, conversation: ChatNotification) {
        this.holder = holder
        this.listener = listener
        this.conversation = conversation
    }


    override fun onClick(view: View) {
        listener!!.onItemClick(conversation!!, holder!!.adapterPosition)
    }
}
