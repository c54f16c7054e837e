package app.hotspot.api

import app.hotspot.api.model.Location
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Get location by latitude and longitude
 */
interface GeoService {
    /**
     * Coordinates go into the path as Double text, e.g. .../geo/52.5/13.4.
     */
    @GET("/gateway/dict/city/geo/{lat}/{lon}")
    suspend fun getLocation(@Path("lat") lat: Double, @Path("lon") lon: Double): Location
}
