/*
 * Lets subclasses listen for local broadcasts by action name. Each registerAction call adds a
 * BroadcastMessageReceiver on LocalBroadcastManager and remembers it. All remembered receivers are
 * unregistered when the activity is destroyed.
 */
package com.solvarel.dmvno.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

open class BroadcastReceiverActivity : BaseActivity() {

    var messageListener: MessageListener? = null
    private val receivers = mutableListOf<BroadcastReceiver>()

    protected fun registerAction(action: String) {
        val message = BroadcastMessageReceiver(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(message, IntentFilter(action))
        receivers.add(message)
    }

    fun unregisterAll() {
        for (brReceiver in receivers) unregisterReceiver(brReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterAll()
    }

    /**
     * Overridden so that unregisterAll detaches receivers from LocalBroadcastManager, where they
     * were registered, and not from the Context.
     */
    override fun unregisterReceiver(broadcastReceiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    interface MessageListener {
        fun onReceiveMessage(context: Context, intent: Intent)
    }
}
