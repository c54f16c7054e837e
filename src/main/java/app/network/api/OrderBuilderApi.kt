/*
 * Creates an order-builder entry for a phone and patches an existing one by orderId, sending a map
 * as the body in both cases.
 */
package app.network.api

import app.model.ids.CategoryIdEntity
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.HashMap
import okhttp3.ResponseBody

interface OrderBuilderApi {
    @POST("/account/{phone}/order-builder/")
    suspend fun createOrder(
        @Path("phone") phone: String,
        @Body route: HashMap<String, Any>
    ): CategoryIdEntity

    /**
     * The reply stays a raw ResponseBody and is never converted, so reading it is left to the
     * caller.
     */
    @PATCH("/account/{phone}/order-builder/{orderId}")
    suspend fun updateOrder(
        @Path("phone") phone: String,
        @Path("orderId") orderId: Int,
        @Body map: HashMap<String, Any>
    ): ResponseBody
}
