package app.network.api

import app.model.account.TextBlockEntity
import app.model2.Plan
import app.model2.Tile
import com.solvarel.dmvno_domain.entities.bonuses.BonusPackageInfo
import com.solvarel.dmvno_domain.entities.games.Showcase
import com.solvarel.dmvno_domain.entities.hub.HubPromoItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {
    @GET("/account/{phone}/{phone}/store")
    suspend fun getStores(@Path("phone") phone: String): List<Tile>

    /** The games showcase offered to the account. */
    @GET("/account/{phone}/games")
    suspend fun getShowcases(@Path("phone") phone: String): List<Showcase>

    /** Whether the service of that type works at the place; a refusal comes as an error. */
    @GET("/account/{phone}/coverage/{type}")
    suspend fun checkCoverage(@Path("phone") phone: String, @Path("type") type: String,
                              @Query("lat") latitude: Double, @Query("long") longitude: Double): TextBlockEntity

    /** The packages the account's bonuses buy, each marked whether it can be taken now. */
    @GET("/account/{phone}/bonuses")
    suspend fun getBonusPackages(@Path("phone") phone: String): BonusPackageInfo

    /** The hub's promotions for the account: banners (promoSliders) and the promo list (hubItems). */
    @GET("/account/{phone}/hub/promo")
    suspend fun getHubPromo(@Path("phone") phone: String): HubPromoItem

    @GET("/account/{phone}/bonuses/balance")
    suspend fun getBonusBalance(@Path("phone") phone: String): Int

    /** Reports today's minutes in the hub ({date, minutes}); answers the bonus balance after the credit. */
    @POST("/account/{phone}/bonuses/steps")
    suspend fun addBonusSteps(@Path("phone") phone: String, @Body usage: Map<String, @JvmSuppressWildcards Any>): Int

    /** Takes a package for bonuses; with useBalance the shortfall comes from the main balance. */
    @POST("/account/{phone}/bonuses/{profileId}")
    suspend fun takeBonusPackage(@Path("phone") phone: String, @Path("profileId") profileId: String,
                                 @Body options: Map<String, Boolean>): TextBlockEntity

    /**
     * The only call here with no account in the path.
     */
    @GET("/offers")
    suspend fun getOffers(): Plan
}
