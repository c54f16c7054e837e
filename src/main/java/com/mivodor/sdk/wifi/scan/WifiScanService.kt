/*
 * Runs as a foreground service that repeatedly requests Wi-Fi scans and hands each result batch,
 * with the city id from the start intent, to HotspotViewModel. When the view model reports a
 * loaded hotspot list, it tries those hotspots one at a time through WifiConnector. It reports
 * each outcome as a local "wifi_result" broadcast carrying a status code. All coroutines run on
 * the main thread under one parent Job, so onDestroy cancels scanning and pending retries
 * together, and a successful connection ends with stopSelf.
 */
package com.mivodor.sdk.wifi.scan

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.hotspot.api.model.Hotspot
import app.hotspot.viewmodel.HotspotState
import app.hotspot.viewmodel.HotspotViewModel
import app.wifi.WifiConnector
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

internal class WifiScanService: Service(), LifecycleOwner, CoroutineScope {

    /**
     * Parent of every coroutine launched here, including scanJob and the success and retry delays,
     * so cancelling it stops them all.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    /**
     * Stays null until the first startScan, which is what limits the observer registration to a
     * single time.
     */
    private var scanJob: Job? = null
    private val dispatcher by lazy { ServiceLifecycleDispatcher(this) }
    override fun getLifecycle(): Lifecycle = dispatcher.lifecycle

    private val wifiConnector by lazy { WifiConnector(applicationContext) }
    private val hotspotViewModel: HotspotViewModel by lazy { getKoin().get() }

    companion object {
        /**
         * Builds the start intent that onStartCommand reads back, so newIntent(ctx, 42) leads to
         * cityId 42.
         */
        fun newIntent(context: Context, cityId: Int): Intent {
            val intent = Intent(context, WifiScanService::class.java)
            intent.putExtra("city_id", cityId)
            return intent
        }
    }

    /**
     * -1 means no city and is used when the extra is absent or the intent is null.
     */
    private var cityId = -1
    override fun onBind(intent: Intent?): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        return null
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
        job.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        dispatcher.onServicePreSuperOnStart()

        // The channel has to exist before the foreground notification is posted on API 26 and
        // above.
        createNotificationChannel2()

        val notification: Notification = NotificationCompat.Builder(this, "WifiScanServiceChannel")
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .build()

        startForeground(1, notification)

        cityId = intent?.getIntExtra("city_id", -1) ?: -1

        startScan()
        // A sticky restart after the process is killed delivers a null intent, so cityId falls
        // back to -1.
        return START_STICKY
    }

    private fun startScan() {
        // The observer is added once; a start after a match restarts the scan.
        if (scanJob?.isActive == true) return
        // The observer is bound to this service's lifecycle and is removed when onDestroy
        // dispatches the destroy event.
        if (scanJob == null) hotspotViewModel.hotspotsLiveData.observe(this) { state ->
            if (state is HotspotState.Loaded) {
                // cancelling the scan job stops the periodic scan
                if (state.hotspots.isNotEmpty())
                    // An empty Loaded list leaves the scan loop running and only broadcasts status
                    // 1.
                    scanJob?.cancel()
                connectToHotspots(state.hotspots, 0)
            }
        }

        // Each pass requests a scan and then suspends for 20 seconds, without blocking the main
        // thread.
        scanJob = launch {
            while (isActive) {
                wifiConnector.scanWifi { results ->
                    hotspotViewModel.findMatchingLocalHotspots(results, cityId)
                }
                delay(20_000)
            }
        }
    }

    /**
     * Status codes: 1 for an empty list, 2 for connected, 3 after every hotspot has failed. With 3
     * hotspots, indices 0, 1 and 2 are tried and index 3 sends 3.
     */
    private fun connectToHotspots(hotspots: List<Hotspot>, index: Int) {
        if (hotspots.isEmpty()) {
            sendResult(1)
            return
        }
        if (index >= hotspots.size) {
            sendResult(3)
            return
        }

        wifiConnector.connect(
            hotspots[index].ssid,
            hotspots[index].password,
            onSuccess = {
                sendResult(2)
                launch {
                    // The 3-second pause comes before the reload and stopSelf, and stopSelf leads
                    // to onDestroy, which cancels job.
                    delay(3000)
                    hotspotViewModel.loadLocalHotspotsByBssid(hotspots[index].bssidHashes.first())
                    stopSelf()
                }
            },
            onError = {
                // retry with next one
                launch {
                    delay(60000)
                    // The recursion runs through launch after each failure, so with two failing
                    // hotspots index 1 starts 60 s after index 0, and index 2 sends status 3
                    // another 60 s later.
                    connectToHotspots(hotspots, index+1)
                }
            }
        )
    }

    private fun createNotificationChannel2() {
        // NotificationChannel exists only from API 26, and on older versions the builder ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val serviceChannel = NotificationChannel(
                "WifiScanServiceChannel",
                "WifiScanServiceChannel",
                NotificationManager.IMPORTANCE_LOW
            )

            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }

    private fun sendResult(status: Int) {
        // LocalBroadcastManager keeps this broadcast inside the app process, and
        // WifiResultReceiver decodes the same "status" extra.
        val intent = Intent("wifi_result")
        intent.putExtra("status", status)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
