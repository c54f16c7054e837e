/*
 * Stand-in for the hotspot SDK's public facade (hotspot.sdk.core, not public). The SDK's own
 * manager is in the tree as app.hotspots.HotspotsManager; this facade builds it from an SdkConfig
 * and passes connection events on to the app's ConnectionListener.
 *
 *   HotspotSdk.create(context, config, hotspotsListener, locationListener, connectionListener)
 *       starts the cache service for the config's coordinates (city, then its hotspots)
 *   start()  starts the Wi-Fi scan service for the city last found
 *   stop()   unregisters the manager's receivers, so no more events reach the listeners
 */
package hotspot.sdk.core

import android.content.Context
import app.hotspots.HotspotsListener
import app.hotspots.HotspotsManager
import app.hotspots.LocationListener
import app.location.model.Coordinates
import app.wifi.WifiEventListener
import hotspot.sdk.core.config.SdkConfig
import hotspot.sdk.core.listener.ConnectionListener

class HotspotSdk private constructor(private val manager: HotspotsManager) {

    fun start() {
        manager.requestHotspots()
    }

    fun stop() {
        manager.release()
    }

    private class ConnectionEvents(private val listener: ConnectionListener) : WifiEventListener {
        override fun onSuccessfulConnect() = listener.onSuccessfulConnect()
        override fun onConnectionError() = listener.onConnectionError()
        override fun onNoHotspotFound() = listener.onNoHotspotFound()
    }

    companion object {
        fun create(
            context: Context,
            config: SdkConfig,
            hotspotsListener: HotspotsListener?,
            locationListener: LocationListener?,
            connectionListener: ConnectionListener?
        ): HotspotSdk = HotspotSdk(
            HotspotsManager.create(
                context,
                Coordinates(config.latitude, config.longitude),
                locationListener,
                hotspotsListener,
                connectionListener?.let { ConnectionEvents(it) }
            )
        )
    }
}
