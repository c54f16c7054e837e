/*
 * Forwards scan results to a callback with a single entry per SSID.
 */
package app.wifi

import android.net.wifi.ScanResult
import com.mivodor.sdk.wifi.scan.ScanResultsListener

internal class ScanDedupListener(val callback: (List<ScanResult>) -> Unit): ScanResultsListener {

    // Keeps only the strongest result for each SSID.
    override fun onScanResults(scanResults: List<ScanResult>) {
        // Order matters: distinctBy keeps the first occurrence, so after the strongest-first sort
        // the one kept per SSID is the strongest, and the stable sort keeps scan order among equal
        // levels.
        callback.invoke(scanResults
            .sortedWith(SignalLevelComparator())
            .distinctBy { it.SSID })
    }

}
