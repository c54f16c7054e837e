/*
 * Starts Wi-Fi scans and connection attempts through WifiCommands, wrapping plain callbacks in
 * this package's listener, filter and result handler classes.
 */
package app.wifi

import android.content.Context
import android.net.wifi.ScanResult

class WifiConnector(private val context: Context) {

    /**
     * Results reach onWifiResults already reduced to the strongest entry per SSID.
     */
    fun scanWifi(onWifiResults: (List<ScanResult>) -> Unit) {
        WifiCommands.from(context)
            .scanWith(ScanDedupListener(onWifiResults))
            .start()
    }

    fun connect(ssid: String, password: String, onSuccess: () -> Unit, onError: () -> Unit) {
        WifiCommands.from(context)
            .connect(password, SsidFilter(ssid))
            .withResultHandler(ConnectResultHandler(onSuccess, onError))
            .start()
    }

}
