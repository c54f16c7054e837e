package app.network.api

import app.model.settings.Settings as Settings2
import retrofit2.http.GET
import retrofit2.http.Path

interface SettingsApi {
    /**
     * Settings are fetched per phone and parsed as Settings2.
     */
    @GET("/account/{phone}/settings")
    suspend fun getSettings(@Path("phone") phone: String): Settings2
}
