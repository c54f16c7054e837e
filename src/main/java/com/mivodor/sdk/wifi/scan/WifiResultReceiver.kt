/*
 * Converts the integer "status" extra of a broadcast into a WifiResult and passes it to the
 * supplied lambda, using the codes 1, 2 and 3 that WifiScanService.sendResult broadcasts. A null
 * intent or a missing extra gives null or 0, and like any other code, it invokes nothing.
 */
package com.mivodor.sdk.wifi.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class WifiResultReceiver(
    private val onWifiResult: (WifiResult) -> Unit
): BroadcastReceiver() {

    companion object {}

    override fun onReceive(context: Context?, intent: Intent?) {
        val resultStatus = intent?.getIntExtra("status", 0)
        when(resultStatus) {
            1 -> onWifiResult.invoke(WifiResult.Empty)
            2 -> onWifiResult.invoke(WifiResult.Connected)
            3 -> onWifiResult.invoke(WifiResult.Failed)
        }
    }
}
