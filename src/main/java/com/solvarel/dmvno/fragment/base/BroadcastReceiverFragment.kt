/*
 * Lets a fragment listen for in-process local broadcasts by action name and hand each one to a
 * single listener. Each call to registerReceiver(action) creates a receiver for that action and
 * records it in mListBroadcastReceivers. On receipt, that receiver forwards the message to
 * whatever mBroadcastReceiverListener holds at that moment, so the listener can be set before or
 * after actions are added. The Receiver-style setters wrap a Receiver in a
 * BroadcastReceiverListener. onDestroy unregisters every recorded receiver.
 */
package com.solvarel.dmvno.fragment.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.LayoutRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager

open class BroadcastReceiverFragment(@LayoutRes layoutId: Int = 0) : BaseFragment(layoutId) {

    /**
     * Registering the same action twice adds two receivers, so each matching broadcast then
     * reaches the listener twice.
     */
    var mListBroadcastReceivers: MutableList<BroadcastReceiver> = mutableListOf()
    /**
     * While this is null, incoming broadcasts are dropped.
     */
    var mBroadcastReceiverListener: BroadcastReceiverListener? = null

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceivers()
    }

    protected fun registerReceiver(action: String) {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                mBroadcastReceiverListener?.onReceiveMessage(context, intent)
            }
        }

        // Only broadcasts sent through LocalBroadcastManager in this process arrive here, not
        // system broadcasts.
        LocalBroadcastManager.getInstance(baseContext)
            .registerReceiver(broadcastReceiver, IntentFilter(action))
        mListBroadcastReceivers.add(broadcastReceiver)
    }

    protected fun unregisterReceiver(broadcastReceiver: BroadcastReceiver?) {
        LocalBroadcastManager.getInstance(baseContext).unregisterReceiver(broadcastReceiver!!)
    }

    fun unregisterReceivers() {
        mListBroadcastReceivers.forEach { unregisterReceiver(it) }
    }

    fun setBroadcastReceiverListener(broadcastReceiverListener: BroadcastReceiverListener?) {
        mBroadcastReceiverListener = broadcastReceiverListener
    }

    interface BroadcastReceiverListener {
        fun onReceiveMessage(context: Context, intent: Intent)
    }

    /*
     * The other-version screens' names for the same: a receiver of the registered actions, set as
     * the one listener, and the actions added one by one.
     */
    interface Receiver {
        fun onReceive(context: Context?, intent: Intent?)
    }

    interface OnReceiveListener : Receiver

    /**
     * A null receiver clears the listener; a non-null one is wrapped so its onReceive gets the
     * non-null context and intent.
     */
    fun setReceiver(receiver: Receiver?) = setBroadcastReceiverListener(receiver?.let {
        object : BroadcastReceiverListener {
            override fun onReceiveMessage(context: Context, intent: Intent) = it.onReceive(context, intent)
        }
    })

    fun setOnReceiveListener(receiver: Receiver?) = setReceiver(receiver)

    fun setBroadcastReceiver(receiver: Receiver?) = setReceiver(receiver)

    /**
     * Only sets the listener and registers no action; actions come from addAction and the other
     * action methods.
     */
    protected fun registerReceiver(receiver: Receiver?) = setReceiver(receiver)

    protected fun addAction(action: String) = registerReceiver(action)

    protected fun addFilterAction(action: String) = registerReceiver(action)

    protected fun registerAction(action: String) = registerReceiver(action)
}
