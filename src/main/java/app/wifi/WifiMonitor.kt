/*
 * Listens for results broadcast locally under "wifi_result" and for system supplicant state
 * changes, and starts the foreground scan service for a city. Both receivers are registered as
 * soon as an instance is built, so unregisterReceivers must be called when it is no longer needed,
 * and only once, since the system unregister throws for a receiver that is not registered. Result
 * broadcasts become WifiEventListener calls, while the state receiver's callback calls
 * onDisconnected.
 */
package app.wifi

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.wifi.connect.StateChangeReceiver
import com.mivodor.sdk.wifi.scan.WifiResult
import com.mivodor.sdk.wifi.scan.WifiResultReceiver
import com.mivodor.sdk.wifi.scan.WifiScanService

class WifiMonitor(private val context: Context,
                  private val listener: WifiEventListener?) {

    /**
     * Must be assigned right after construction, because the state receiver is already registered
     * in init and reading an unset lateinit throws.
     */
    lateinit var onDisconnected: () -> Unit

    private val wifiResultReceiver = WifiResultReceiver{ handleWifiResult(it) }
    private val stateChangeReceiver = StateChangeReceiver{ onDisconnected() }

    init {
        registerReceivers()
    }

    private fun registerReceivers() {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            wifiResultReceiver,
            IntentFilter("wifi_result")
        )
        context.registerReceiver(
            stateChangeReceiver,
            IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        )
    }

    fun unregisterReceivers() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(wifiResultReceiver)
        context.unregisterReceiver(stateChangeReceiver)
    }

    fun startScanService(cityId: Int) {
        ContextCompat.startForegroundService(context, WifiScanService.newIntent(context, cityId))
    }

    /**
     * With a null listener, results are silently dropped.
     */
    private fun handleWifiResult(result: WifiResult) {
        when (result) {
            is WifiResult.Connected -> listener?.onSuccessfulConnect()
            is WifiResult.Failed -> listener?.onConnectionError()
            is WifiResult.Empty -> listener?.onNoHotspotFound()
        }
    }

}
