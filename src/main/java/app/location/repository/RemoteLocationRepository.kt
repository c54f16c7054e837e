/*
 * Fetches the location for a latitude and longitude from GeoService, so callers receive a Result2
 * and not the raw service response.
 */
package app.location.repository

import app.hotspot.api.GeoService
import app.hotspot.api.model.Location
import app.network.repository.base.BaseRepository
import com.mivodor.sdk.networking.data.model.Result2

class RemoteLocationRepository(
    private val locationApi: GeoService
) : BaseRepository(), LocationRepository {
    /**
     * Runs the GeoService lookup through apiCall, which yields a Result2<Location>.
     */
    suspend fun getLocation(lat: Double, lng: Double): Result2<Location> = apiCall {
        locationApi.getLocation(lat, lng)
    }

}
