/*
 * Fetches the dashboard for a phone number and build string from a Koin-injected DashboardApi
 * inside unwrapApiCall, converting the response into a ContentDocument.
 */
package app.repository

import app.AppHolder
import app.extensions.unwrapApiCall
import app.localization.content.ContentDocument
import app.network.api.DashboardApi
import app.repository2.DashboardRepository
import io.realm.RealmConfiguration

class BaseDashboardRepository : DashboardRepository {

    private val dashboardApi: DashboardApi by AppHolder.koin.inject()

    private val realmConfiguration: RealmConfiguration by AppHolder.koin.inject()

    override suspend fun fetchDashboard(phone: String, built: String): ContentDocument = unwrapApiCall {
        return@unwrapApiCall dashboardApi.getDashboard(phone, built).toDomain()
    }
}
