/*
 * Each test takes a repository or order use case from the running Koin graph with bound(), signs
 * in as one of three numbers and checks either the call's result or the order the backend stored.
 * The active session and the SUB_PHONE preference persist within a test. They change which
 * account's data later calls return, so the order of sign-ins inside each test matters.
 */
package app.repository

import app.orders.CreateServicesOrderUseCase
import app.orders.UpdateServicesOrderUseCase
import app.repository2.AccountRepository
import app.repository2.CatalogRepository
import app.repository2.ContractRepository
import app.repository2.DashboardRepository
import app.repository2.NotificationRepository
import app.repository2.ProfileRepository
import app.repository2.TariffRepository
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solvarel.dmvno.AppTest
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * Each app.repository2 interface (and order use case) the screens inject, resolved from
 * the global Koin the app starts, calling the stand-in backend's second REST host.
 */
class KoinRepositoriesTest : AppTest() {

    /**
     * The reified type lets Koin resolve by class; resolving throws when nothing is bound for T.
     */
    private inline fun <reified T : Any> bound(): T = GlobalContext.get().get()

    /** The backend's own state, read over HTTP from the main host. */
    private fun backendOrder(account: String, id: Int): JsonObject {
        // Reads the order from the api host directly, so the check does not rest on the use cases'
        // own parsing.
        val request = Request.Builder().url(Backend.host("api") + "account/$account/order-builder/$id").build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    @Test
    fun subAccountsAreRequestedConfirmedRenamedAndDropped() = runBlocking {
        val accounts = bound<AccountRepository>()
        signIn(OWNER)
        assertTrue(accounts.createService(OWNER, OTHER, "Dana")!!.english!!.isNotEmpty())

        signIn(OTHER)
        // The request shows on OTHER's side as OWNERREQUEST under OWNER's name. fetchService from
        // OTHER is the step after which OWNER sees the link as SUBACCOUNT.
        val request = accounts.fetchAccounts().single { it.status == "OWNERREQUEST" }
        assertEquals(OWNER, request.name)
        accounts.fetchService(OTHER, request.accountId)

        signIn(OWNER)
        val link = accounts.fetchAccounts().single { it.status == "SUBACCOUNT" }
        assertEquals(OTHER, link.name)
        // The name given to verifyAccount comes back in the account's number field.
        assertTrue(accounts.verifyAccount(OWNER, link.accountId, "Dana K"))
        assertEquals("Dana K", accounts.fetchAccounts().single { it.accountId == link.accountId }.number)

        // resumeService removes the sub-account from OWNER's list.
        accounts.resumeService(OWNER, link.accountId)
        assertTrue(accounts.fetchAccounts().none { it.accountId == link.accountId })
    }

    @Test
    fun servicesOrderIsCreatedAndUpdated() = runBlocking {
        signIn(OWNER)
        val order = bound<CreateServicesOrderUseCase>().execute(OWNER, listOf("data-15", "svc-wifi"), null)
        assertTrue(order.id > 0)
        // The backend keeps the offers in the order they were sent.
        assertEquals(listOf("data-15", "svc-wifi"), backendOrder(OWNER, order.id).getAsJsonArray("offers").map { it.asJsonObject["id"].asString })

        // The update replaces the offers rather than adding to them, and sets the promo code.
        bound<UpdateServicesOrderUseCase>().execute(OWNER, order.id, listOf("voice-300"), "WELCOME")
        val updated = backendOrder(OWNER, order.id)
        assertEquals(listOf("voice-300"), updated.getAsJsonArray("offers").map { it.asJsonObject["id"].asString })
        assertEquals("WELCOME", updated["promoCode"].asString)
    }

    @Test
    fun familyContractShowsOnTheDashboard() = runBlocking {
        signIn(OWNER)
        val family = bound<ContractRepository>()
        val dashboard = bound<DashboardRepository>()
        assertTrue(family.createContract(OWNER, OWNER, "Dana", OTHER, emptyList()).target!!.english!!.contains("Dana"))
        family.updateContract(OWNER, OWNER, "Dana K", OTHER)
        // The member appears as the dashboard's single question, with OTHER as its id and the
        // renamed name as summary.
        val member = dashboard.fetchDashboard(OWNER, OWNER).detail!!.questions!!.single()
        assertEquals(OTHER, member.id)
        assertEquals("Dana K", member.summary)

        family.signContract(OWNER, OWNER, OTHER, OWNER)
        // Once signed, the member no longer shows among the dashboard's questions.
        assertTrue(dashboard.fetchDashboard(OWNER, OWNER).detail?.questions.isNullOrEmpty())
    }

    @Test
    fun faqCatalogIsBrowsedSearchedAndRated() = runBlocking {
        // No sign-in here: the catalog is read without a session.
        val faq = bound<CatalogRepository>()
        val category = faq.fetchCatalogCategories().first()
        val article = faq.fetchCatalogItems(category.id).first()
        // The first article of the first category must be among the search results for SIM.
        assertTrue(faq.searchCatalog("SIM", 100, 0).items!!.contains(article))
        assertTrue(faq.fetchCatalogService(article.id, true)!!.english!!.isNotEmpty())
    }

    @Test
    fun storeShowsConnectedServicesAndOffers() = runBlocking {
        signIn(OWNER)
        val store = bound<NotificationRepository>()
        val tiles = store.fetchNotifications(OWNER)
        assertTrue(tiles.single { it.type == "WIFI" }.isActive)
        assertFalse(tiles.single { it.type == "FAMILY" }.isActive)
        assertEquals("offer-2024", store.fetchNotificationSettings().id)

        // commit() writes synchronously, so the next call already sees SUB_PHONE. Pointing it at
        // OTHER cuts the filtered list from 5 to 1.
        assertEquals(5, store.fetchFilteredNotifications(true).size)
        prefs().edit().putString("SUB_PHONE", OTHER).commit()
        assertEquals(1, store.fetchFilteredNotifications(true).size)
    }

    @Test
    fun settingsItemsFollowTheSelectedNumber() = runBlocking {
        val settings = bound<TariffRepository>()
        signIn(OWNER)
        // NOTIFICATION_SETTINGS leads OWNER's filtered list and disappears once SUB_PHONE points
        // at OTHER.
        assertEquals("NOTIFICATION_SETTINGS", settings.fetchFilteredTariffs(true).first().id)
        assertTrue(settings.fetchTariffs().none { it.id == "CHANGE_NUMBER" })
        prefs().edit().putString("SUB_PHONE", OTHER).commit()
        assertTrue(settings.fetchFilteredTariffs(true).none { it.id == "NOTIFICATION_SETTINGS" })

        signIn(NUMBER_7706)
        // CHANGE_NUMBER is offered to NUMBER_7706's session but not to OWNER's.
        assertTrue(settings.fetchTariffs().any { it.id == "CHANGE_NUMBER" })
    }

    @Test
    fun profileIsReadOnlyWithASession() = runBlocking {
        val profiles = bound<ProfileRepository>()
        // Without a session the profile is null rather than an error.
        assertNull(profiles.fetchProfile())
        signIn(OWNER)
        val profile = profiles.fetchProfile()!!
        assertEquals("900101400123", profile.iin)
        assertEquals("Aigerim Nurlanovna Sadykova", profile.fullName)
    }

    @Test(expected = NoConnectionException::class)
    fun unreachableHostIsNoConnection() = runBlocking<Unit> {
        signIn(OWNER)
        // Hosts under .invalid never resolve; finally restores the real host so later calls reach
        // Backend again.
        System.setProperty("dmvno.host.mobile", "http://api.mobile.invalid/")
        try {
            bound<AccountRepository>().fetchAccounts()
        } finally {
            System.setProperty("dmvno.host.mobile", Backend.host("mobile"))
        }
    }

    /**
     * OWNER and OTHER take part in the sub-account and family tests; NUMBER_7706 is the number
     * offered CHANGE_NUMBER.
     */
    companion object {
        const val OWNER = "77011234567"
        const val OTHER = "77019876543"
        const val NUMBER_7706 = "77061234567"
    }
}
