/*
 * Receives the hotspot outcomes that HotspotsManager maps from cache results.
 */
package app.hotspots

interface HotspotsListener {
    fun onEmptyHotspots()
    fun onHotspotsLoaded()
}
