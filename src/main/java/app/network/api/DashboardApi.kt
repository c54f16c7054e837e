/*
 * Fetches the dashboard for one account and subaccount pair, both placed in the path, and parses
 * the reply as Subscriber.
 */
package app.network.api

import app.model.action.Subscriber
import retrofit2.http.GET
import retrofit2.http.Path

interface DashboardApi {

    @GET("/account/{account}/{subaccount}/dashboard")
    suspend fun getDashboard(
        @Path("account") account: String,
        @Path("subaccount") subaccount: String
    ): Subscriber
}
