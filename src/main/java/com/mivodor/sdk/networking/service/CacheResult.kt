package com.mivodor.sdk.networking.service

import app.hotspot.api.model.City as City2

/**
 * Holds one value per status broadcast by the cache service, as mapped by CacheBroadcastReceiver.
 */
internal sealed class CacheResult {
    object Loading : CacheResult()
    object Empty : CacheResult()
    data class LocationLoaded(val city: City2) : CacheResult()
    object Failure : CacheResult()
}
