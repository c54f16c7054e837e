/*
 * Robolectric tests of the Wi-Fi hotspot screens: intro, options, nearest list, map, a hotspot's
 * sheet, and the background caching and auto-connect services. Tests sign in, fake a location fix
 * and Wi-Fi scan results through shadows, open a form with Taps.form and wait, then find fragments
 * by walking the activity's fragment manager and its children. The services are run by hand with
 * Robolectric from the intents the app started, while receive collects their local broadcast
 * statuses. The geocoder shadows set the street the sheet shows.
 */
package com.solvarel.dmvno.fragment.wifi

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.network.repository.hotspot.LocalHotspotRepository
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.mivodor.sdk.networking.service.CacheHotspotsService
import com.mivodor.sdk.wifi.scan.WifiScanService
import com.solvarel.dmvno.AppTest
import com.solvarel.dmvno.fragment.more.WifiOptionsFragment
import com.solvarel.dmvno.fragment.roaming.Taps
import com.solvarel.izi.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowScanResult
import java.util.Locale

/**
 * The Wi-Fi hotspot jobs: the service intro, its options, the hotspot map fed by the stand-in's
 * hotspot host, and a hotspot's sheet with Connect.
 */
class WifiTest : AppTest() {

    /**
     * The application context, used by every test for shadows, system services and string
     * resources.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun introFromTheServicesMenuLeadsToTheOptions() {
        signIn("77011234567")
        app.launch(null)
        app.settle(8000, 1500)
        app.start(Taps.form("ADDITIONAL_SERVICES", Bundle().apply { putBoolean("SIGN_UP", false) }))
        app.settle(3000, 500)
        Taps.clickText(app.current(), context.getString(R.string.wifi_title))
        app.settle(3000, 500)
        assertTrue(app.describe(), app.describe().endsWith(WifiDescriptionFragment::class.java.name))

        // No custom-tabs browser here: Robolectric would otherwise connect one with no binder.
        shadowOf(context).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        app.current().findViewById<View>(R.id.buttonReadMore).performClick()
        // Read more starts a browser activity on the content host's services page, so the data of
        // the next started intent holds that URL.
        assertEquals(backend.Backend.host("content") + "binaries/content/assets/docs/services-en.html",
            shadowOf(context).nextStartedActivity.dataString)
        app.current().findViewById<View>(R.id.next).performClick()
        app.settle(3000, 500)
        assertTrue(app.describe(), app.describe().endsWith(WifiOptionsFragment::class.java.name))
    }

    @Test
    fun optionsSwitchAutoConnectAndOpenTheMap() {
        signIn("77011234567")
        // A deep link launch lands straight on the Wi-Fi options.
        app.launch("https://links.example/wifi")
        app.settle(10000, 2000)
        assertTrue(app.describe(), app.describe().endsWith(WifiOptionsFragment::class.java.name))

        val autoConnect = app.current().findViewById<CompoundButton>(R.id.auto_switch)
        // Auto-connect starts off, each click flips AUTO_WIFI_ENABLED, and turning it off stops
        // WifiScanService.
        assertFalse(autoConnect.isChecked)
        autoConnect.performClick()
        assertTrue(prefs().getBoolean("AUTO_WIFI_ENABLED", false))
        autoConnect.performClick()
        assertFalse(prefs().getBoolean("AUTO_WIFI_ENABLED", true))
        assertEquals(WifiScanService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)

        Taps.clickText(app.current(), context.getString(R.string.find_on_map))
        app.settle(3000, 500)
        assertTrue(app.describe(), app.describe().contains(WifiMapFragment::class.java.name))
    }

    @Test
    fun optionsRowsOpenTheNearestHotspotsAndTheIntro() {
        signIn("77011234567")
        // The fix is set before the options open, so the nearest list has a point to search
        // around.
        locatedAt(43.2389, 76.8897)
        app.start(Taps.form("WIFI_OPTIONS", Bundle()))
        app.settle(3000, 500)
        Taps.clickText(app.current(), context.getString(R.string.nearest_spots))
        app.settle(5000, 1500)
        assertTrue(app.describe(), app.describe().endsWith(WifiListFragment::class.java.name))
        // The list fragment may sit in the activity or one level down, so both levels are
        // searched; single() also fails if two are found.
        val spots = (app.current() as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<WifiListFragment>().single()
        val rows = spots.requireView().findViewById<RecyclerView>(R.id.settings_view)
        // Both hotspots are in the adapter, and their header titles are read from the laid-out
        // rows as a set, so row order does not matter.
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals(setOf("Cafe_Abay", "Free_Dostyk"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.header).text.toString() }.toSet())
        // The activity title takes the label of the row that opened the list.
        assertEquals(context.getString(R.string.nearest_spots), app.current().findViewById<android.widget.TextView>(R.id.title).text.toString())

        // Back returns to the options, whose other row opens the intro.
        app.current().onBackPressed()
        app.settle(3000, 500)
        Taps.clickText(app.current(), context.getString(R.string.more_about_service))
        app.settle(3000, 500)
        assertTrue(app.describe(), app.describe().endsWith(WifiDescriptionFragment::class.java.name))
    }

    @Test
    fun mapShowsTheCitysHotspotsAndCachesThem() {
        // Markers are compared by title, and the camera must be centred on the fix's latitude
        // within 1e-9.
        val map = openMapAt(43.2389, 76.8897)

        assertEquals(setOf("Cafe_Abay", "Free_Dostyk"), map.markers.map { it.title }.toSet())
        assertEquals(43.2389, map.cameraPosition.target.latitude, 1e-9)
        // The map also wrote the hotspots into the local repository provided by Koin, read back
        // here for city 1 in a blocking call.
        val cache = GlobalContext.get().get<LocalHotspotRepository>()
        assertEquals(setOf("Cafe_Abay", "Free_Dostyk"), runBlocking { cache.getHotspots(1) }.map { it.ssid }.toSet())
    }

    @Test
    @Config(shadows = [StreetGeocoder::class])
    fun hotspotSheetShowsItsNetworkAndConnectsWithItsPassword() {
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A scan result for Cafe_Abay makes the network visible, so Connect can join it.
        shadowOf(wifi).setScanResults(listOf(
            ShadowScanResult.newInstance("Cafe_Abay", "a4:2b:b0:11:22:02", "[WPA2-PSK]", -60, 2412)))
        val map = openMapAt(43.2389, 76.8897)

        map.performMarkerClick(map.markers.single { it.title == "Cafe_Abay" })
        app.settle(2000, 500)
        val sheet = sheet()
        // StreetGeocoder's street and house number are joined with a space in the sheet's name
        // field.
        assertEquals("Abay ave 52", Taps.text(sheet, R.id.fieldName))
        assertEquals("Cafe_Abay", Taps.text(sheet, R.id.wifi_name))
        assertEquals(context.getString(R.string.formatted_password, "coffee2024"), Taps.text(sheet, R.id.wifi_password))

        // Connect adds a configured network with SSID and password wrapped in quotes, as
        // WifiManager stores them, and relabels the button.
        sheet.findViewById<View>(R.id.connect).performClick()
        app.settle(2000, 500)
        assertEquals(context.getString(R.string.connected), Taps.text(sheet, R.id.connect))
        val joined = wifi.configuredNetworks.single()
        assertEquals("\"Cafe_Abay\"", joined.SSID)
        assertEquals("\"coffee2024\"", joined.preSharedKey)
    }

    /** A geocoder that knows the street of every point but no house number. */
    @Implements(Geocoder::class)
    class NoNumberGeocoder {
        /**
         * Only the thoroughfare is set, so the sheet has no house number to add and shows the
         * street alone.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.ENGLISH).apply { thoroughfare = "Abay ave" })
    }

    @Test
    @Config(shadows = [NoNumberGeocoder::class])
    fun hotspotSheetOfAnAddressWithoutAHouseNumberShowsJustTheStreet() {
        val map = openMapAt(43.2389, 76.8897)

        map.performMarkerClick(map.markers.single { it.title == "Cafe_Abay" })
        app.settle(2000, 500)
        assertEquals("Abay ave", Taps.text(sheet(), R.id.fieldName))
    }

    @Test
    fun dashboardCachesTheCitysHotspotsThenAutoConnects() {
        signIn("77011234567")
        // commit() writes the flag at once, before the app is launched and reads it.
        prefs().edit().putBoolean("AUTO_WIFI_ENABLED", true).commit()
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(listOf(
            ShadowScanResult.newInstance("Cafe_Abay", "a4:2b:b0:11:22:02", "[WPA2-PSK]", -60, 2412)))
        app.launch(null)
        app.settle(10000, 2000)

        // The receivers are registered before the service runs, so no status is missed.
        val cacheStatuses = receive("hotspots_cache")
        // The caching service is built from the intent the app started and run once; its
        // broadcasts must be status 1, then 2.
        Robolectric.buildService(CacheHotspotsService::class.java, started(CacheHotspotsService::class.java)).create().startCommand(0, 1)
        app.settle(3000, 1000)
        assertEquals(listOf(1, 2), cacheStatuses)
        // Drains every started-service intent and takes the last scan request, which carries the
        // city id of the cache.
        val scan = generateSequence { shadowOf(context).nextStartedService }
            .last { it.component!!.className == WifiScanService::class.java.name }
        assertEquals(1, scan.getIntExtra("city_id", -1))

        val wifiResults = receive("wifi_result")
        // Running the scan service with that intent broadcasts status 2 and, with auto-connect on,
        // joins Cafe_Abay.
        Robolectric.buildService(WifiScanService::class.java, scan).create().startCommand(0, 1)
        app.settle(3000, 1000)
        assertEquals(listOf(2), wifiResults)
        assertEquals("\"Cafe_Abay\"", wifi.configuredNetworks.single().SSID)
    }

    /**
     * Consumes started-service intents up to the first one for the given class; the sequence ends
     * at the first null, so first() throws if none matches.
     */
    private fun started(service: Class<*>): Intent =
        generateSequence { shadowOf(context).nextStartedService }.first { it.component!!.className == service.name }

    /** The statuses of the SDK's local broadcasts with this action, as they come. */
    private fun receive(action: String): List<Int> {
        // The list fills as broadcasts arrive, so read it only after the work has settled.
        val statuses = mutableListOf<Int>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                statuses.add(intent.getIntExtra("status", 0))
            }
        }, IntentFilter(action))
        return statuses
    }

    /** Opens the Wi-Fi map with a location fix at the given point and returns its map. */
    private fun openMapAt(latitude: Double, longitude: Double): GoogleMap {
        signIn("77011234567")
        locatedAt(latitude, longitude)
        app.start(Taps.form("WIFI_MAP", Bundle()))
        app.settle(5000, 1500)
        // getMapAsync hands the map over in a callback, so the short settle lets it run before map
        // is read; with no map fragment found, the !! throws.
        var map: GoogleMap? = null
        (app.current() as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SupportMapFragment>()
            .forEach { it.getMapAsync { m -> map = m } }
        app.settle(500, 200)
        return map!!
    }

    /** Location allowed, with a fix at the given point. */
    private fun locatedAt(latitude: Double, longitude: Double) {
        // Both location permissions are granted before the fix is simulated, so the app may read
        // it.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
            })
    }

    /**
     * The hotspot dialog may sit under a child or a parent fragment manager, so both are searched;
     * with none, the AssertionError names the screen shown.
     */
    private fun sheet(): View =
        (app.current() as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it.parentFragmentManager.fragments }
            .filterIsInstance<WifiHotspotDialog>().firstOrNull()?.view
            ?: throw AssertionError("no hotspot sheet: " + app.describe())
}
