package com.mivodor.sdk.networking.service

import app.hotspot.api.model.City

/**
 * Holds one value per status broadcast by the cache service, as mapped by CacheBroadcastReceiver.
 */
internal sealed class CacheResult {
    object Loading : CacheResult()
    object Empty : CacheResult()
    data class LocationLoaded(val city: City) : CacheResult()
    object Failure : CacheResult()
}
