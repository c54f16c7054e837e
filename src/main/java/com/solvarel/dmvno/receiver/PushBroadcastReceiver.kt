/*
 * Handles notification action broadcasts by reading MESSAGE_ID, which is 0 when absent, and the
 * intent action. ACTION_CONFIRM_PUSH calls markUnread. ACTION_MARK_AS_READ_PUSH calls markRead and
 * then cancels notification id 1. Any other action does nothing.
 */
package com.solvarel.dmvno.receiver

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solvarel.dmvno.repository.MessageRepository
import com.solvarel.dmvno.repository2.MessageRepositoryImpl

@SuppressLint("CheckResult")
class PushBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val messageId = intent.getIntExtra("MESSAGE_ID", 0)
        val action = intent.action
        val messageRepository = MessageRepositoryImpl(context) as MessageRepository

        if (action == "ACTION_CONFIRM_PUSH") {
            //accept messages
            messageRepository.markUnread(context, messageId)
        }
        if (action == "ACTION_MARK_AS_READ_PUSH") {
            messageRepository.markRead(context, messageId)
            // Only the notification posted under id 1 is removed, whatever message id was marked.
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            (manager as NotificationManager).cancel(1)
        }
    }

}
