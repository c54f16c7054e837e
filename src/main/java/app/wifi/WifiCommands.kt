package app.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.wifi.connect.ScanResultSelector
import app.wifi.connect.WifiConnectListener
import com.mivodor.sdk.wifi.scan.ScanResultsListener

/**
 * The Wi-Fi commands the SDK runs through the system WifiManager: a scan whose results go to a
 * ScanResultsListener, and a connect to the network a ScanResultSelector picks out of the latest
 * scan results, whose outcome goes to a WifiConnectListener.
 */
internal class WifiCommands private constructor(context: Context) {

    private val context = context.applicationContext
    private val wifiManager = this.context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun scanWith(listener: ScanResultsListener) = ScanCommand(listener)

    fun connect(password: String, selector: ScanResultSelector) = ConnectCommand(password, selector)

    inner class ScanCommand(private val listener: ScanResultsListener) {
        /**
         * Results come with the system's SCAN_RESULTS_AVAILABLE broadcast. A scan the system
         * refuses (throttled, Wi-Fi off) sends none, so the last known results are given at once.
         */
        fun start() {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context?, intent: Intent?) {
                    context.unregisterReceiver(this)
                    listener.onScanResults(wifiManager.scanResults ?: emptyList())
                }
            }
            context.registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
            if (!wifiManager.startScan()) {
                context.unregisterReceiver(receiver)
                listener.onScanResults(wifiManager.scanResults ?: emptyList())
            }
        }
    }

    inner class ConnectCommand(
        private val password: String,
        private val selector: ScanResultSelector
    ) {
        private var resultHandler: WifiConnectListener? = null

        fun withResultHandler(handler: WifiConnectListener): ConnectCommand {
            resultHandler = handler
            return this
        }

        /**
         * Fails when no scanned network is selected or the system does not take the network.
         */
        fun start() {
            val scanResult = selector.select(wifiManager.scanResults ?: emptyList())
            resultHandler?.onResult(scanResult != null && join(scanResult))
        }

        private fun join(scanResult: ScanResult): Boolean {
            val config = WifiConfiguration()
            config.SSID = "\"" + scanResult.SSID + "\""
            if (password.isEmpty()) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            } else {
                config.preSharedKey = "\"" + password + "\""
            }
            val networkId = wifiManager.addNetwork(config)
            return networkId != -1 && wifiManager.enableNetwork(networkId, true) && wifiManager.reconnect()
        }
    }

    companion object {
        fun from(context: Context) = WifiCommands(context)
    }
}
