package app.wifi.connect

import android.net.wifi.ScanResult

/**
 * Picks the network to join out of the latest scan results; null means none fits.
 */
interface ScanResultSelector {
    fun select(scanResults: List<ScanResult>): ScanResult?
}
