/*
 * Disables, enables or renames the seb of one account and subaccount pair. Each call posts a map
 * body and parses the reply as TextBlockEntity.
 */
package app.network.api

import app.model.account.TextBlockEntity
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.HashMap

interface SebApi {

    /**
     * All three calls share the path prefix and the parameter and return types, and differ only in
     * the final path segment.
     */
    @POST("/account/{account}/{subaccount}/seb/disable")
    suspend fun disableSeb(
        @Path("account") account: String,
        @Path("subaccount") subaccount: String,
        @Body map: HashMap<String, Any>
    ): TextBlockEntity

    @POST("/account/{account}/{subaccount}/seb/enable")
    suspend fun enableSeb(
        @Path("account") account: String,
        @Path("subaccount") subaccount: String,
        @Body map: HashMap<String, Any>
    ): TextBlockEntity

    @POST("/account/{account}/{subaccount}/seb/change-nickname")
    suspend fun changeSebNickname(
        @Path("account") account: String,
        @Path("subaccount") subaccount: String,
        @Body map: HashMap<String, Any>
    ): TextBlockEntity
}
