/*
 * Checks the roaming screens against the test backend. Each test starts from the launcher, a deep
 * link, or a process-form intent built by Taps.form. Backend.roam places the subscriber in a
 * country before the app loads its home, which then holds RoamingFragment. Taps.clickText and
 * Taps.find locate rows by their visible text, scrolling lists to reach them. Switching roaming on
 * goes through a confirmation dialog, and the new state is checked again after a fresh launch.
 */
package com.solvarel.dmvno.fragment.roaming

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvarel.dmvno.AppTest
import com.solvarel.dmvno.activity.PersonalAreaActivity
import com.solvarel.dmvno.fragment.roaming.Taps.clickText
import com.solvarel.dmvno.fragment.roaming.Taps.form
import com.solvarel.dmvno.fragment.roaming.Taps.text
import com.solvarel.izi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The roaming jobs: the roaming and international menu, the dashboard while abroad, the country
 * search, a country's rates with switching roaming on, and the roaming promo.
 */
class RoamingTest : AppTest() {

    /**
     * The application context, used only to read string resources for comparisons.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun menuOpensTheCountrySearchForRoaming() {
        signIn("77011234567")
        // The menu form is started directly with SIGN_UP set to false, without going through the
        // launcher.
        app.start(form("ADDITIONAL_SERVICES", Bundle().apply { putBoolean("SIGN_UP", false) }))
        app.settle(3000, 500)

        clickText(app.current(), context.getString(R.string.roaming))
        app.settle(5000, 1000)

        // The description is expected to end with the name of the top fragment, here the country
        // list.
        assertTrue(app.describe(), app.describe().endsWith(RoamingCountriesFragment::class.java.name))
        // This path opens the country list with TYPE set to ROAMING, while the settings entry in
        // the search test opens it with INTER.
        assertEquals("ROAMING", app.current().intent.getBundleExtra("FORM_DATA")!!.getString("TYPE"))
        // find scrolls the list row by row, so Turkey may sit anywhere in it.
        assertNotNull(Taps.find(app.current().window.decorView, "Turkey"))
    }

    @Test
    fun dashboardAbroadShowsTheCountryAndItsBundles() {
        openHomeAbroad("TUR")

        assertTrue(app.describe(), app.current() is PersonalAreaActivity && app.describe().contains(RoamingFragment::class.java.name))
        val screen = app.current().window.decorView
        assertEquals("Turkey", text(screen, R.id.country_name))
        assertEquals(context.getString(R.string.connected), text(screen, R.id.status))
        // Turkey's roaming dashboard lists two bundles.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.roaming_bundles_view).adapter!!.itemCount)
    }

    @Test
    fun countrySearchFindsACountryAndOpensItsInternationalRates() {
        signIn("77011234567")
        app.launch(null)
        app.settle(10000, 2000)
        // Setting selectedItemId switches tabs as a tap would, firing the navigation listener.
        app.current().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_settings
        app.settle(3000, 1000)
        clickText(app.current(), context.getString(R.string.extra_service_inter_title))
        app.settle(5000, 1000)
        assertEquals("INTER", app.current().intent.getBundleExtra("FORM_DATA")!!.getString("TYPE"))

        // The query "Tur" must leave exactly one country in the list.
        app.current().findViewById<EditText>(R.id.search).setText("Tur")
        app.settle(3000, 1000)
        val list = app.current().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, list.adapter!!.itemCount)
        clickText(app.current(), "Turkey")
        app.settle(5000, 1000)

        assertTrue(app.describe(), app.describe().endsWith(RoamingDetailsFragment::class.java.name))
        val screen = app.current().window.decorView
        assertEquals("Turkey", text(screen, R.id.header))
        // The rates for Turkey reached from the search show two rows, while those opened from the
        // USA dashboard show four.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun ratesAbroadAndSwitchingRoamingOn() {
        openHomeAbroad("USA")
        // For USA the status reads connect rather than connected, so roaming starts off there.
        assertEquals(context.getString(R.string.connect), text(app.current().window.decorView, R.id.status))

        app.current().findViewById<View>(R.id.roaming_image).performClick()
        app.settle(5000, 1000)
        assertTrue(app.describe(), app.describe().endsWith(RoamingDetailsFragment::class.java.name))
        val screen = app.current().window.decorView
        assertEquals(4, screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertEquals(context.getString(R.string.connect), text(screen, R.id.next))

        switchRoamingOn(screen)
        // Only checks that some toast appeared, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast())

        // Relaunching reloads the home, where the switched-on roaming must now read as connected.
        app.launch(null)
        app.settle(15000, 3000)
        assertEquals(context.getString(R.string.connected), text(app.current().window.decorView, R.id.status))
    }

    @Test
    fun switchedOnRoamingOffersItsDisableLinkInsteadOfConnect() {
        openHomeAbroad("USA")
        app.current().findViewById<View>(R.id.roaming_image).performClick()
        app.settle(5000, 1000)
        val screen = app.current().window.decorView

        switchRoamingOn(screen)

        // Once roaming is on, the connect button hides and the disable link shows in its place.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.next).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvDisable).visibility)
    }

    @Test
    fun roamingLinkOpensACountrysRatesWhoseBundlesOpenOnTheRoamingDashboard() {
        signIn("77011234567")
        // The link's id uses the same country code that Backend.roam takes.
        app.launch("https://links.example/roaming?id=TUR")
        app.settle(10000, 2000)
        assertTrue(app.describe(), app.describe().endsWith(RoamingDetailsFragment::class.java.name))
        // Opened from a link, the rates screen offers to go to the bundles instead of connecting.
        assertEquals(context.getString(R.string.go_to_packages), text(app.current().window.decorView, R.id.next))

        app.current().findViewById<View>(R.id.next).performClick()
        app.settle(15000, 3000)
        assertTrue(app.describe(), app.current() is PersonalAreaActivity && app.describe().contains(RoamingFragment::class.java.name))
        // The button lands on the roaming dashboard of the linked country.
        assertEquals("Turkey", text(app.current().window.decorView, R.id.country_name))
    }

    @Test
    fun promoLeadsToTheCountrySearch() {
        signIn("77011234567")
        // The promo shows its NAME as the header and its DESCRIPTION as the text.
        app.start(form("ROAMING_DESCRIPTION", Bundle().apply {
            putBoolean("SIGN_UP", false)
            putString("NAME", "Roaming")
            putString("DESCRIPTION", "Stay connected abroad")
        }))
        app.settle(3000, 500)
        val screen = app.current().window.decorView
        assertEquals("Roaming", text(screen, R.id.tvHeader))
        assertEquals("Stay connected abroad", text(screen, R.id.tvDescription))

        screen.findViewById<View>(R.id.buttonNext).performClick()
        app.settle(5000, 1000)
        assertTrue(app.describe(), app.describe().endsWith(RoamingCountriesFragment::class.java.name))
    }

    /** Signs the subscriber in while roaming in the given country and opens the app's home. */
    private fun openHomeAbroad(country: String) {
        // Roaming is set before sign-in and launch, so the first home load already sees the
        // subscriber abroad.
        Backend.roam("77011234567", country)
        signIn("77011234567")
        app.launch(null)
        app.settle(15000, 3000)
    }

    /** Taps Connect on the rates screen and confirms it. */
    private fun switchRoamingOn(screen: View) {
        // Tapping next opens a confirmation dialog. The line after it presses the latest dialog's
        // positive button, and its cast fails if that dialog is not an AlertDialog.
        screen.findViewById<View>(R.id.next).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle(5000, 1000)
    }
}
