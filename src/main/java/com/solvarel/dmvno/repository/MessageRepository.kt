/*
 * Declares calls that change a message's read state by id and return nothing.
 */
package com.solvarel.dmvno.repository

import android.content.Context

interface MessageRepository {
    fun markRead(context: Context, messageId: Int)
    fun markUnread(context: Context, messageId: Int)
}
