package app.wifi.connect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager

/**
 * Receives WifiManager.SUPPLICANT_STATE_CHANGED_ACTION and runs onDisconnected each time the
 * supplicant reports that the device left its network.
 */
class StateChangeReceiver(private val onDisconnected: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val state = intent?.getParcelableExtra<SupplicantState>(WifiManager.EXTRA_NEW_STATE)
        if (state == SupplicantState.DISCONNECTED) {
            onDisconnected()
        }
    }
}
