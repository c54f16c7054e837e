/*
 * Lets a WifiMonitor disconnect re-request hotspots through the held manager.
 */
package app.hotspots

internal class RefreshAction(private val manager: HotspotsManager) : () -> Unit {
    override fun invoke() = manager.requestHotspots()
}
