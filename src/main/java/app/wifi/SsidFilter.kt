/*
 * Picks the first scan result whose SSID exactly equals the given name, or null if none matches.
 */
package app.wifi

import android.net.wifi.ScanResult
import app.wifi.connect.ScanResultSelector

internal class SsidFilter(val ssid: String) : ScanResultSelector {
    override fun select(scanResults: List<ScanResult>): ScanResult? =
        scanResults.firstOrNull { it.SSID == ssid }
}
