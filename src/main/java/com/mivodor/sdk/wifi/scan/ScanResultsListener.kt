/*
 * Callback contract for handing over a list of Android Wi-Fi ScanResult entries.
 */
package com.mivodor.sdk.wifi.scan

import android.net.wifi.ScanResult

internal interface ScanResultsListener {
    fun onScanResults(results: List<ScanResult>)
}
