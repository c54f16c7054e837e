/*
 * Stand-in for the chat-list library fork's list view (com.stfalcon.chatkit.messages, not held and
 * not served): a list of messages that can drop its adapter.
 */
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MessagesList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    fun setNullAdapter() {
        adapter = null
    }
}
