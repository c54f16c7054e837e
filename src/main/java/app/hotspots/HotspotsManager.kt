/*
 * Links a location to hotspot data. On construction it starts a cache service for the coordinates,
 * listens for its local broadcasts, and makes a WifiMonitor disconnect re-request hotspots. Each
 * cache result goes to the location or hotspot listener, and a loaded city's id is stored for
 * later scans. Call release to unregister the receivers.
 */
package app.hotspots

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.location.model.Coordinates
import app.storage.CityPrefs
import app.wifi.WifiEventListener
import app.wifi.WifiMonitor
import com.mivodor.sdk.networking.service.CacheHotspotsService
import com.mivodor.sdk.networking.service.CacheResult
import com.mivodor.sdk.networking.service.CacheBroadcastReceiver

internal class HotspotsManager(
    private val context: Context,
    private val coordinates: Coordinates,
    private val preferenceManager: CityPrefs,
    private val mivodorWifiManager: WifiMonitor,
    private val listener: LocationListener?,
    private val hotspotsListener: HotspotsListener?
) {

    /**
     * Lazy, so it is built on first registration; its callback is a bound reference to
     * handleCacheResult, so results reach this instance.
     */
    private val locationCacheReceiver: CacheBroadcastReceiver by lazy {
        CacheBroadcastReceiver(onCacheResult = ::handleCacheResult)
    }

    /**
     * The cache service, the broadcast receiver and the disconnect action all start here, and the
     * receiver and action keep this manager reachable until release.
     */
    init {
        startCacheService()
        registerCacheReceiver()
        mivodorWifiManager.onDisconnected = RefreshAction(manager = this)
    }

    private fun startCacheService() {
        context.startService(
            CacheHotspotsService.createIntent(context, coordinates)
        )
    }

    private fun registerCacheReceiver() {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            locationCacheReceiver,
            IntentFilter("hotspots_cache")
        )
    }

    /**
     * Unregisters the cache receiver added in init and has the monitor unregister its own
     * receivers.
     */
    fun release() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(locationCacheReceiver)
        mivodorWifiManager.unregisterReceivers()
    }

    /**
     * Scans with the stored city id, which handleCacheResult updates on each loaded location.
     */
    fun requestHotspots() {
        mivodorWifiManager.startScanService(preferenceManager.cityId)
    }

    /**
     * Loaded and Empty go to the location listener, and Loading and Failure go to the hotspot
     * listener; a null listener drops that result.
     */
    private fun handleCacheResult(result: CacheResult) {
        when(result) {
            is CacheResult.LocationLoaded -> {
                // Saved before the listener is notified, so the stored id is already updated when
                // onLocationLoaded runs.
                preferenceManager.saveCityId(result.city.publicCityId)
                listener?.onLocationLoaded(city = result.city)
            }
            is CacheResult.Empty -> listener?.onLocationNotFound()
            is CacheResult.Loading -> hotspotsListener?.onHotspotsLoaded()
            is CacheResult.Failure -> hotspotsListener?.onEmptyHotspots()
        }
    }

    companion object {
        fun create(
            context: Context,
            coordinates: Coordinates,
            listener: LocationListener?,
            hotspotsListener: HotspotsListener?,
            wifiEventListener: WifiEventListener?
        ): HotspotsManager {
            // The manager and the monitor both get the application context, so the caller's
            // shorter-lived context is not held; city ids persist in private preferences.
            return HotspotsManager(
                context = context.applicationContext,
                coordinates = coordinates,
                mivodorWifiManager = WifiMonitor(
                    context.applicationContext, wifiEventListener
                ),
                preferenceManager = CityPrefs(
                    sharedPreferences = context.getSharedPreferences("mivodor_prefs", Context.MODE_PRIVATE)
                ),
                listener = listener,
                hotspotsListener = hotspotsListener
            )
        }
    }
}
