/*
 * Relays every received broadcast intent, with its context, to whatever message listener the
 * activity holds at that moment; with no listener set the broadcast is dropped.
 */
package com.solvarel.dmvno.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BroadcastMessageReceiver internal constructor(private val activity: BroadcastReceiverActivity) : BroadcastReceiver() {
    public override fun onReceive(context: Context, `in`: Intent) {
        if (activity.messageListener != null) {
            activity.messageListener!!.onReceiveMessage(context, `in`)
        }
    }

}
