package app.hotspot.api

import app.hotspot.api.model.Hotspot
import retrofit2.b.m_2
import retrofit2.http.GET
import retrofit2.http.Path

interface CityService {

    /**
     * The leading slash makes this path absolute, dropping any path segment in the base URL.
     */
    @GET("/gateway/hotspot/city/{id}")
    suspend fun getCitiesByCityId(@Path("id") id: Int): List<Hotspot>

    @m_2("/gateway/hotspot/last_connect/{bssid}")
    suspend fun reportLastConnect(@Path("bssid") bssid: String): Any

}
