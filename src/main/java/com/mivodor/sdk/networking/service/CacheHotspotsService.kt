/*
 * Resolves a city from start-intent coordinates, then loads that city's hotspots, and reports each
 * stage as a "hotspots_cache" local broadcast with a status code. Location state is observed
 * before the lookup starts; a resolved city triggers loadHotspots with its publicCityId. Both view
 * models come from Koin on first use. The service is its own LifecycleOwner, so its LiveData
 * observers live only as long as it does.
 */
package com.mivodor.sdk.networking.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.hotspot.viewmodel.HotspotState
import app.hotspot.viewmodel.HotspotViewModel
import app.location.model.Coordinates
import app.viewmodel.location.LocationState
import app.viewmodel.location.LocationViewModel
import org.koin.android.ext.android.getKoin

internal class CacheHotspotsService : Service(), LifecycleOwner {

    private val dispatcher by lazy { ServiceLifecycleDispatcher(this) }

    override fun getLifecycle(): Lifecycle = dispatcher.lifecycle

    private val locationViewModel: LocationViewModel by lazy {
        getKoin().get()
    }

    private val hotspotViewModel: HotspotViewModel by lazy {
        getKoin().get()
    }

    override fun onBind(intent: Intent?): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        return null
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Dispatching the start event first moves this owner to a started state, which LiveData
        // needs before observers added below get values.
        dispatcher.onServicePreSuperOnStart()
        // Without coordinates the service stops itself. It still returns START_STICKY.
        val coordinates = intent?.getParcelableExtra<Coordinates>("coordinates")
            ?: run {
                this@CacheHotspotsService.stopSelf()
                return START_STICKY
            }
        handleCoordinates(coordinates)
        // After a kill, START_STICKY can restart the service with a null intent; that start
        // reaches the stopSelf path above.
        return START_STICKY
    }

    private fun handleCoordinates(
        coordinates: Coordinates
    ) {
        // The observer is attached before the load, so the state the load posts is caught.
        observeLocation()
        locationViewModel.loadLocation(
            coordinates.lat, coordinates.lng
        )
    }

    // Status 1: city resolved, 4: location lookup failed
    private fun observeLocation() {
        // Old observers are removed so that a repeated start does not stack them and broadcast
        // each status twice.
        locationViewModel.state.removeObservers(this)
        locationViewModel.state.observe(this, Observer { state ->
            when (state) {
                is LocationState.Location -> {
                    // A location without a city counts as a failure.
                    val city = state.location.city ?: run {
                        broadcastStatus(4)
                        return@Observer
                    }
                    broadcastStatus(1, bundleOf("city" to city))
                    loadHotspots(city.publicCityId)
                }
                is LocationState.Error -> {
                    broadcastStatus(4)
                }
                else -> {
                }
            }
        })
    }

    // Status 2: hotspots loaded, 3: no hotspots
    private fun loadHotspots(cityId: Int) {
        hotspotViewModel.hotspotsLiveData.removeObservers(this)
        hotspotViewModel.hotspotsLiveData.observe(this, Observer { state ->
            when (state) {
                is HotspotState.Loaded -> broadcastStatus(2)
                is HotspotState.Empty -> broadcastStatus(3)
                else -> {
                }
            }
        })
        hotspotViewModel.loadHotspots(cityId)
    }

    /**
     * The status is put after args, so a status key inside args is overwritten.
     */
    private fun broadcastStatus(status: Int, args: Bundle = Bundle()) {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        val intent = Intent("hotspots_cache")
        intent.putExtras(args)
        intent.putExtra("status", status)
        broadcastManager.sendBroadcast(intent)
    }

    companion object {
        /**
         * Uses the coordinates key that onStartCommand reads back.
         */
        fun createIntent(context: Context, coordinates: Coordinates): Intent {
            return Intent(context, CacheHotspotsService::class.java).apply {
                putExtra("coordinates", coordinates)
            }
        }
    }
}
