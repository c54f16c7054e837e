/*
 * Turns every broadcast it receives into a parameterless ReceiverCallback.onEvent call, ignoring
 * the intent's action and extras.
 */
package com.mivodor.sdk.wifi.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class CallbackReceiver(private val callback: ReceiverCallback): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        callback.onEvent()
    }
}
