/*
 * Turns the local status broadcasts from CacheHotspotsService into CacheResult values and hands
 * each one to the callback given at construction. Status 1 also reads the City sent in the city
 * extra.
 */
package com.mivodor.sdk.networking.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.hotspot.api.model.City

internal class CacheBroadcastReceiver(
    private val onCacheResult: (CacheResult) -> Unit
) : BroadcastReceiver() {

    /**
     * A null intent, or a status outside 1 to 4, triggers no callback. A missing status reads as
     * the default 0, so it is ignored too.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { safeIntent ->
            // Status codes as broadcast by CacheHotspotsService
            when (safeIntent.getIntExtra(
                "status",
                0
            )) {
                1 -> {
                    // The service sends a city extra with status 1, and it is read here as City.
                    val city: City = safeIntent.getParcelableExtra("city")
                    onCacheResult.invoke(
                        CacheResult.LocationLoaded(city)
                    )
                }
                // The service sends status 2 once hotspots load, and here it becomes Loading.
                2 -> {
                    onCacheResult.invoke(
                        CacheResult.Loading
                    )
                }
                4 -> {
                    onCacheResult.invoke(
                        CacheResult.Failure
                    )
                }
                3 -> {
                    onCacheResult.invoke(
                        CacheResult.Empty
                    )
                }
            }
        }
    }

    companion object {

    }
}
