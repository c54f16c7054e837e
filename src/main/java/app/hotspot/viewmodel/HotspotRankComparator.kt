/*
 * Orders hotspots by the integer each ssid maps to; unmapped ssids give null and sort first.
 */
package app.hotspot.viewmodel

import app.hotspot.api.model.Hotspot

class HotspotRankComparator<T>(
    private val ssidToLevel: Map<String, Int>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(ssidToLevel[(a as Hotspot).ssid], ssidToLevel[(b as Hotspot).ssid])
}
