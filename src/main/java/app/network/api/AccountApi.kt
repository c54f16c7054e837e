/*
 * Declares the Retrofit suspend calls for an account's subaccounts and its registration
 * activation. Each path placeholder is filled from its annotated argument and URL-encoded, with
 * Int ids written as decimal text. Every path starts with a slash, so Retrofit resolves it against
 * the base URL's host and drops any path in that base URL. A non-2xx reply makes the call throw an
 * HttpException instead of returning a value.
 */
package app.network.api

import app.model3.BalanceDto
import app.model3.OrderDto
import app.network.model.TextResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.HashMap

interface AccountApi {
    /**
     * The map becomes the request body through the configured converter, and the reply is parsed
     * as a bare Boolean.
     */
    @PUT("/account/{account}/subaccount")
    suspend fun createSubaccount(
        @Path("account") account: String,
        @Body parameters: HashMap<String, Any?>
    ): Boolean

    @GET("/account/{phone}/subaccount")
    suspend fun getSubaccounts(
        @Path("phone") phone: String
    ): List<OrderDto>

    @POST("/account/{account}/subaccount/request")
    suspend fun requestSubaccount(
        @Path("account") account: String,
        @Body map: HashMap<String, Any?>
    ): TextResponse

    @POST("/account/{phone}/subaccount/confirm/{id}")
    suspend fun confirmSubaccount(
        @Path("phone") phone: String,
        @Path("id") id: Int
    ): TextResponse

    @POST("/account/{phone}/subaccount/cancel-request/{id}")
    suspend fun cancelSubaccountRequest(
        @Path("phone") phone: String,
        @Path("id") id: Int
    ): TextResponse

    @POST("/account/{phone}/subaccount/drop-link/{id}")
    suspend fun dropSubaccountLink(
        @Path("phone") phone: String,
        @Path("id") id: Int
    ): TextResponse

    @GET("/account/{phone}/registration/activation/{orderId}")
    suspend fun getRegistrationActivation(
        @Path("phone") phone: String,
        @Path("orderId") orderId: Int
    ): BalanceDto
}
