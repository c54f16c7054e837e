/*
 * Retrofit suspend endpoints that list the hotspots for a city id and report the last connection
 * to a BSSID.
 */
package app.hotspot.api

import app.hotspot.api.model.Hotspot
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CityService {

    @GET("/gateway/hotspot/city/{id}")
    suspend fun getCitiesByCityId(@Path("id") id: Int): List<Hotspot>

    @POST("/gateway/hotspot/last_connect/{bssid}")
    suspend fun reportLastConnect(@Path("bssid") bssid: String): Any

}
