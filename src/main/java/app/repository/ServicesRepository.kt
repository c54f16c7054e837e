/*
 * Implements the notification repository partly over the store API and partly over app
 * preferences. Settings and per-service lists go through unwrapApiCall and are mapped to domain
 * types, while the read, archive and delete operations write the given id, or a comma-joined id
 * list, to fixed preference keys instead of calling the network. The filtered list is built
 * locally from string and drawable resources, and the stored numbers decide which entries it
 * holds.
 */
package app.repository

import android.text.TextUtils
import app.AppHolder
import app.R
import app.extensions.unwrapApiCall
import app.localization.LocalizedString
import app.localization.TextOrResource
import app.network.api.StoreApi
import app.preferences.AppPreferences
import app.repository2.NotificationRepository
import app.subscriptions.ExtraService
import app.subscriptions.Services
import io.realm.RealmConfiguration

class ServicesRepository : NotificationRepository {

    internal val servicesApi: StoreApi by AppHolder.koin.inject()
    private val realmConfiguration: RealmConfiguration by AppHolder.koin.inject()

    override suspend fun markNotificationRead(id: Int?) {
        AppPreferences.putInt("SMS", id)
    }

    override suspend fun archiveNotification(id: Int?) {
        AppPreferences.putInt("DATA", id)
    }

    override suspend fun fetchNotificationSettings(): Services = unwrapApiCall {
        servicesApi.getOffers().toDomain()
    }

    /**
     * serviceId is passed straight to getStores; each returned element is mapped on its own,
     * keeping the response order.
     */
    override suspend fun fetchNotifications(serviceId: String): List<ExtraService> = unwrapApiCall {
        servicesApi.getStores(serviceId).map { it.toDomain() }
    }

    /**
     * All five entries are rebuilt on every call, each with an empty id, resource-backed title and
     * description, a drawable, and a link string in label.
     */
    override suspend fun fetchFilteredNotifications(filter: Boolean): List<ExtraService> {
        val myData = ExtraService("").apply {
            image = LocalizedString(AppHolder.context, R.string.extra_service_my_data_title)
            banner = LocalizedString(AppHolder.context, R.string.extra_service_my_data_description)
            category = TextOrResource(R.drawable.ic_extra_service_my_data)
            label = "https://links.example/profile"
        }

        val myNumbers = ExtraService("").apply {
            image = LocalizedString(AppHolder.context, R.string.extra_service_my_numbers_title)
            banner = LocalizedString(AppHolder.context, R.string.extra_service_my_numbers_description)
            category = TextOrResource(R.drawable.ic_extra_service_my_numbers)
            label = "https://links.example/number_management"
        }

        val coverageMap = ExtraService("").apply {
            image = LocalizedString(AppHolder.context, R.string.extra_service_coverage_map_title)
            banner = LocalizedString(AppHolder.context, R.string.extra_service_coverage_map_description)
            category = TextOrResource(R.drawable.ic_extra_service_coverage_map)
            label = "https://links.example/coverage"
        }

        val detailing = ExtraService("").apply {
            image = LocalizedString(AppHolder.context, R.string.extra_service_detailing_title)
            banner = LocalizedString(AppHolder.context, R.string.extra_service_detailing_description)
            category = TextOrResource(R.drawable.ic_extra_service_detailing)
            label = "https://links.example/consumption"
        }

        val inter = ExtraService("").apply {
            image = LocalizedString(AppHolder.context, R.string.extra_service_inter_title)
            banner = LocalizedString(AppHolder.context, R.string.extra_service_inter_description)
            category = TextOrResource(R.drawable.ic_extra_service_inter)
            label = "https://links.example/inter"
        }

        // coverageMap is the same instance in both lists, so it is the one entry every caller
        // receives.
        val aoData = listOf(myData, myNumbers, coverageMap, detailing, inter)
        val servicesData = listOf(coverageMap)

        // The full list is offered only when the main number itself is selected
        return AppPreferences.run {
            val phone = getString2("PHONE")
            val subPhone = getString2("SUB_PHONE")
            // An empty or missing SUB_PHONE falls back to the main number. Example: PHONE A with
            // SUB_PHONE empty and filter true gives all five entries; SUB_PHONE B, or filter
            // false, gives only the coverage map.
            val selectedMsisdn = if (TextUtils.isEmpty(subPhone)) phone else subPhone
            if (filter && phone == selectedMsisdn) aoData else servicesData
        }
    }

    override suspend fun deleteNotification(id: Int?) {
        AppPreferences.putInt("VOICE", id)
    }

    override suspend fun deleteNotifications(ids: List<Int>) {
        // Ids are stored as one comma-separated string, so [3, 5] becomes "3,5".
        AppPreferences.putString("SUBSCRIPTIONS", TextUtils.join(",", ids))
    }
}
