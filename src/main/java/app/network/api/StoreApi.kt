package app.network.api

import app.model2.Plan
import app.model2.Tile
import retrofit2.http.GET
import retrofit2.http.Path

interface StoreApi {
    @GET("/account/{phone}/{phone}/store")
    suspend fun getStores(@Path("phone") phone: String): List<Tile>

    /**
     * The only call here with no account in the path.
     */
    @GET("/offers")
    suspend fun getOffers(): Plan
}
