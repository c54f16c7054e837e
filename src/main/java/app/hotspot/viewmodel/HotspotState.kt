/*
 * Models the four outcomes of a hotspot load: Loaded carries the list and Error the throwable.
 */
package app.hotspot.viewmodel

import app.hotspot.api.model.Hotspot

sealed class HotspotState {
    class Loaded(val hotspots: List<Hotspot>) : HotspotState()
    object Loading : HotspotState()
    class Error(val throwable: Throwable) : HotspotState()
    object Empty : HotspotState()
}
