package app.network.api

import app.model2.Plan
import app.model2.Tile
import com.solvarel.dmvno_domain.entities.games.Showcase
import retrofit2.http.GET
import retrofit2.http.Path

interface StoreApi {
    @GET("/account/{phone}/{phone}/store")
    suspend fun getStores(@Path("phone") phone: String): List<Tile>

    /** The games showcase offered to the account. */
    @GET("/account/{phone}/games")
    suspend fun getShowcases(@Path("phone") phone: String): List<Showcase>

    /**
     * The only call here with no account in the path.
     */
    @GET("/offers")
    suspend fun getOffers(): Plan
}
