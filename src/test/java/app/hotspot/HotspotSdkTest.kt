/*
 * Runs under Robolectric, starting Backend and a fresh Koin graph of the SDK's data, api, hotspot
 * and wifi modules before each test. The tests drive the SDK's services through
 * Robolectric.buildService and collect their status broadcasts through LocalBroadcastManager
 * receivers. waitFor then lets the main looper run until a condition holds. The Room cache is the
 * state tests share, so tearDown empties it through the repository before stopping Koin.
 */
package app.hotspot

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.net.wifi.WifiManager
import app.hotspot.api.model.City
import app.hotspot.viewmodel.HotspotState
import app.hotspots.HotspotsListener
import app.hotspots.LocationListener
import app.wifi.WifiConnector
import com.mivodor.sdk.wifi.scan.WifiScanService
import hotspot.sdk.core.HotspotSdk
import hotspot.sdk.core.config.builder.SdkConfigBuilder
import hotspot.sdk.core.listener.ConnectionListener
import org.junit.Assert.assertTrue
import app.hotspot.viewmodel.HotspotViewModel
import app.location.model.Coordinates
import app.network.repository.hotspot.LocalHotspotRepository
import app.network.repository.hotspot.RemoteHotspotRepository
import app.sdk.network.di.SdkModules
import backend.Backend
import com.mivodor.sdk.networking.data.model.NetworkConfigImpl
import com.mivodor.sdk.networking.data.model.Result2
import com.mivodor.sdk.networking.service.CacheHotspotsService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowScanResult
import java.time.Duration

/**
 * The hotspot SDK's rules, against the stand-in backend's hotspot host: the cache service's status
 * broadcasts, the Room cache it fills, and matching a Wi-Fi scan to cached hotspots ranked by scan
 * order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotspotSdkTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        Backend.start()
        context = RuntimeEnvironment.getApplication()
        HotspotNetwork.initialize(NetworkConfigImpl())
        // Each startKoin is paired with stopKoin in tearDown, since Koin refuses a second start
        // while a graph is running.
        startKoin {
            androidContext(context)
            modules(listOf(SdkModules.getDataModule(), SdkModules.getApiModule(), SdkModules.getHotspotModule(), SdkModules.getWifiModule()))
        }
    }

    @After
    fun tearDown() {
        // The hotspot cache's database outlives a test, so each test starts with an empty cache.
        runBlocking { GlobalContext.get().get<LocalHotspotRepository>().clearHotspots() }
        // Koin stops only after the cache is cleared, because clearing needs the repository from
        // the running graph.
        stopKoin()
    }

    /**
     * Checks for up to 10 s of real time, running the main looper's due work and sleeping 10 ms
     * between checks so background threads can progress. On timeout it returns without failing,
     * leaving the next assertion to report it, and the last idle delivers anything posted after
     * the condition became true.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The statuses a service broadcasts under the action, in the order they arrive. */
    private fun statuses(action: String): MutableList<Int> {
        // The receiver is registered before the service starts so no status is missed; a broadcast
        // without a status extra records 0.
        val statuses = mutableListOf<Int>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) {
                statuses.add(intent!!.getIntExtra("status", 0))
            }
        }, IntentFilter(action))
        return statuses
    }

    @Test
    fun cacheServiceFindsTheCityThenCachesItsHotspots() {
        val statuses = statuses("hotspots_cache")

        // Robolectric does not run started services by itself; startCommand(0, 1) calls
        // onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(CacheHotspotsService::class.java,
            CacheHotspotsService.createIntent(context, Coordinates(43.25, 76.92))).create().startCommand(0, 1)
        // The wait stops at any of statuses 2, 3 or 4, so a wrong final status fails the assertion
        // below instead of timing out.
        waitFor { statuses.contains(2) || statuses.contains(3) || statuses.contains(4) }

        assertEquals(listOf(1, 2), statuses)
        val local = GlobalContext.get().get<LocalHotspotRepository>()
        // The cache rows may land after the broadcast, so the test waits again for city 1's
        // hotspots.
        waitFor { runBlocking { local.getHotspots(1) }.isNotEmpty() }
        assertEquals(setOf("Free_Dostyk", "Cafe_Abay"), runBlocking { local.getHotspots(1) }.map { it.ssid }.toSet())
    }

    @Test
    fun cacheServiceReportsFailureWhenTheHotspotHostIsUnreachable() {
        // Binds an ephemeral loopback port and closes it straight away, so the port number is
        // known and nothing listens there.
        val closedPort = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("dmvno.host.sdk", "http://127.0.0.1:$closedPort/")
        val statuses = statuses("hotspots_cache")

        Robolectric.buildService(CacheHotspotsService::class.java,
            CacheHotspotsService.createIntent(context, Coordinates(43.25, 76.92))).create().startCommand(0, 1)
        waitFor { statuses.isNotEmpty() }

        // Only 4 arrives: when the host is unreachable, the city lookup does not report status 1
        // either.
        assertEquals(listOf(4), statuses)
    }

    @Test
    fun scanIsMatchedToCachedHotspotsInScanOrder() {
        val viewModel = GlobalContext.get().get<HotspotViewModel>()
        var loaded: HotspotState.Loaded? = null
        // observeForever needs no lifecycle owner, and only Loaded states are kept.
        viewModel.hotspotsLiveData.observeForever { if (it is HotspotState.Loaded) loaded = it }
        viewModel.loadHotspots(1)
        val local = GlobalContext.get().get<LocalHotspotRepository>()
        // Waits for both the first Loaded state and the filled cache, so the match below runs
        // against cached hotspots.
        waitFor { loaded != null && runBlocking { local.getHotspots(1) }.isNotEmpty() }

        // Cleared so that the next wait sees only the Loaded state produced by the match.
        loaded = null
        // Home is not in the cache and is dropped. Cafe_Abay comes first at -70 dBm ahead of
        // Free_Dostyk at -50 dBm, so the result follows scan position, not signal strength.
        val scan = listOf(
            ShadowScanResult.newInstance("Cafe_Abay", "a4:2b:b0:11:22:02", "[WPA2-PSK]", -70, 2412),
            ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK]", -40, 2412),
            ShadowScanResult.newInstance("Free_Dostyk", "a4:2b:b0:11:22:01", "[ESS]", -50, 2412))
        viewModel.findMatchingLocalHotspots(scan, 1)
        waitFor { loaded != null }

        assertEquals(listOf("Cafe_Abay", "Free_Dostyk"), loaded!!.hotspots.map { it.ssid })
    }

    @Test
    fun sdkFindsTheCityAndStartsTheScanServiceForIt() {
        val events = mutableListOf<String>()
        // One object implements all three listeners so that their events land in a single ordered
        // list.
        val listener = object : HotspotsListener, LocationListener, ConnectionListener {
            override fun onEmptyHotspots() { events.add("empty") }
            override fun onHotspotsLoaded() { events.add("hotspots") }
            override fun onLocationNotFound() { events.add("no location") }
            override fun onLocationLoaded(city: City) { events.add("city " + city.publicCityId) }
            override fun onSuccessfulConnect() {}
            override fun onNoHotspotFound() {}
        }
        val sdk = HotspotSdk.create(context, SdkConfigBuilder.build {
            setLatitude(43.2775)
            setLongitude(76.895833)
        }, listener, listener, listener)
        // HotspotSdk.create only asks for the cache service, which Robolectric records; the test
        // takes that intent and runs the service itself.
        val cacheIntent = shadowOf(context as Application).nextStartedService
        Robolectric.buildService(CacheHotspotsService::class.java, cacheIntent).create().startCommand(0, 1)
        waitFor { events.contains("hotspots") }
        assertEquals(listOf("city 1", "hotspots"), events)

        // After start(), the scan service is asked for, carrying the found city's id as the
        // city_id extra.
        sdk.start()
        val scanIntent = shadowOf(context as Application).nextStartedService
        assertEquals(WifiScanService::class.java.name, scanIntent.component!!.className)
        assertEquals(1, scanIntent.getIntExtra("city_id", -1))
    }

    @Test
    fun connectJoinsTheHotspotsOwnNetworkWithItsPassword() {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("Cafe_Abay", "a4:2b:b0:11:22:02", "[WPA2-PSK]", -70, 2412)))
        var result: Boolean? = null
        // result is checked right after the call with no waiting, so here both callbacks fire
        // before connect returns.
        WifiConnector(context).connect("Cafe_Abay", "coffee2024", onSuccess = { result = true }, onError = { result = false })

        assertEquals(true, result)
        val network = wifiManager.configuredNetworks.single()
        // WifiConfiguration keeps the SSID and the pre-shared key wrapped in double quotes.
        assertEquals("\"Cafe_Abay\"", network.SSID)
        assertEquals("\"coffee2024\"", network.preSharedKey)
        assertTrue(shadowOf(wifiManager).isNetworkEnabled(network.networkId))

        // An SSID missing from the scan results ends in onError.
        WifiConnector(context).connect("Elsewhere", "x", onSuccess = { result = true }, onError = { result = false })
        assertEquals(false, result)
    }

    @Test
    fun scanServiceJoinsACachedHotspotInRangeAndReportsIt() {
        val viewModel = GlobalContext.get().get<HotspotViewModel>()
        viewModel.loadHotspots(1)
        val local = GlobalContext.get().get<LocalHotspotRepository>()
        waitFor { runBlocking { local.getHotspots(1) }.isNotEmpty() }
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("Cafe_Abay", "a4:2b:b0:11:22:02", "[WPA2-PSK]", -70, 2412),
            ShadowScanResult.newInstance("Free_Dostyk", "a4:2b:b0:11:22:01", "[ESS]", -50, 2412)))
        // The receiver goes up before the scan service starts.
        val results = statuses("wifi_result")

        Robolectric.buildService(WifiScanService::class.java, WifiScanService.newIntent(context, 1)).create().startCommand(0, 1)
        waitFor { results.isNotEmpty() }

        assertEquals(listOf(2), results)
        // Either scanned hotspot may be the one joined, but only one network is configured.
        assertTrue(wifiManager.configuredNetworks.single().SSID in setOf("\"Cafe_Abay\"", "\"Free_Dostyk\""))
    }

    @Test
    fun scanServiceReportsFailureWhenTheOnlyHotspotInRangeCannotBeJoined() {
        val local = GlobalContext.get().get<LocalHotspotRepository>()
        val remote = GlobalContext.get().get<RemoteHotspotRepository>()
        // Fills the cache straight from the remote repository, skipping the view model, after
        // emptying it.
        runBlocking { local.clearHotspots(); local.insertHotspots((remote.getHotspots(1) as Result2.Success).data) }
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("Cafe_Abay", "a4:2b:b0:11:22:02", "[WPA2-PSK]", -70, 2412)))
        // Makes the shadow WifiManager's addNetwork fail, so joining the only hotspot in range
        // fails.
        shadowOf(wifiManager).setAddNetworkFailure()
        val results = statuses("wifi_result")

        Robolectric.buildService(WifiScanService::class.java, WifiScanService.newIntent(context, 1)).create().startCommand(0, 1)
        // The next hotspot is tried 60 s after a failed attempt.
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock 500 ms a pass, unlike waitFor's idle, so delayed
            // retries come due. The 10 s real-time limit and a 10 ms sleep allow at most about
            // 1000 passes, about 500 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }

        // Only the first status is checked; it must be 3, the failure report.
        assertEquals(3, results.firstOrNull())
    }
}
