/*
 * Forwards a tap on a chat row to the OnChatItemClickListener with the message captured at bind
 * time and the holder's adapter position read at tap time, so the position follows later moves
 * while the message does not.
 */
package com.solvarel.dmvno.adapter

import android.view.View

import com.solvarel.dmvno.model.chat.ChatData

class ChatClickListener : View.OnClickListener {
    internal var holder: ChatAdapter.ChatViewHolder? = null

    internal var listener: ChatAdapter.OnChatItemClickListener? = null

    internal var chatData: ChatData? = null

    constructor(holder: ChatAdapter.ChatViewHolder, listener: ChatAdapter.OnChatItemClickListener, chatData: ChatData?) {
        this.holder = holder
        this.listener = listener
        this.chatData = chatData
    }


    override fun onClick(view: View?) {
        listener!!.onItemClick(chatData, holder!!.adapterPosition)
    }
}
