/*
 * Runs a per-day stopwatch in a started service that counts seconds of use and awards one bonus
 * step for each full minute. Callers send START or PAUSE through the companion helpers as an
 * intent extra, and onStartCommand dispatches on it. Starting reloads the cached milliseconds and
 * step count from ConfigUtils, clearing them first when the saved day is not today. It then runs a
 * one-second CountDownTimer whose ticks update the shared counters and send local broadcasts.
 * Pausing writes the counters and the formatted time back so the next start resumes from them.
 */
package com.solvarel.dmvno.mvvm.hub.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solvarel.dmvno.util.ConfigUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.android.inject
import app.preferences.AppPreferences
import java.util.concurrent.TimeUnit

class HubBonusService : Service(), LifecycleOwner, CoroutineScope {

    /**
     * Resolved from Koin on first access; the SYNCHRONIZED lazy lets only one thread run the
     * lookup.
     */
    private val storage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { inject<AppPreferences>().value }

    companion object {
        private const val STOPWATCH_ACTION = "STOPWATCH_ACTION"

        /**
         * Both the GUEST type and an empty stored value count as guests, so the helpers below send
         * no intent for them.
         */
        private fun isNonGuestUser(context: Context): Boolean {
            val userType = ConfigUtils.getStringValueByKey(context, "USER_TYPE")
            return !("GUEST" == userType ||
                    userType.isEmpty())
        }

        /**
         * Sent through startService, so the first call creates the service and later calls reach
         * onStartCommand of the same running instance.
         */
        fun startTimerService(context: Context) {
            if (isNonGuestUser(context)) {
                Intent(context, HubBonusService::class.java).apply {
                    this.putExtra(STOPWATCH_ACTION, "START")
                    context.startService(this)
                }
            }
        }

        fun pauseTimerService(context: Context) {
            if (isNonGuestUser(context)) {
                Intent(context, HubBonusService::class.java).apply {
                    this.putExtra(STOPWATCH_ACTION, "PAUSE")
                    context.startService(this)
                }
            }
        }
    }

    /**
     * Multiplied by 1000 in startTimer, so the countdown runs 90000 * 1000 = 90,000,000 ms, which
     * is 25 hours; the ticks, not the finish, drive the bonus.
     */
    private var timerDuration: Long = 90000
    private var timerMillis = 0L
    private var bonusMillis = 0L
    /**
     * The next whole minute of elapsed time that earns a bonus; it starts at 1 so the first award
     * comes at 60000 ms.
     */
    private var bonusCount = 1L
    /**
     * Guards startTimer and pauseTimer so a repeated START or PAUSE intent does nothing while the
     * timer is already in that state.
     */
    private var running = false

    private lateinit var bonusTimer: CountDownTimer
    private val scope = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    private fun resetCachedBonus() {
        ConfigUtils.setLongValueByKey(applicationContext, "HUB_BONUS_MILLISECONDS", 0L)
        ConfigUtils.setLongValueByKey(applicationContext, "HUB_BONUS_COUNT", 0L)
        ConfigUtils.setStringValueByKey(applicationContext, "HUB_TIMER_VALUE", null)
    }

    private fun getLastSavedDate(): Long {
        return ConfigUtils.getLongValueByKey(applicationContext, "HUB_TODAY_DATE_BY_MILLISECONDS")
    }

    private val lifecycleDispatcher: Lazy<ServiceLifecycleDispatcher> = lazy { ServiceLifecycleDispatcher(this@HubBonusService) }
    override fun getLifecycle(): Lifecycle = lifecycleDispatcher.value.lifecycle

    /**
     * Fires every 1000 ms and counts up through the service's fields instead of using
     * millisUntilFinished.
     */
    private class BonusCountDownTimer(millis: Long, private val service: HubBonusService) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            service.apply {
                bonusMillis += 1000
                timerMillis = bonusMillis
                // Integer division makes this true once per minute: at bonusMillis 60000, 60000 /
                // 60000 = 1 equals bonusCount 1, so the count moves to 2 and the next award waits
                // for 120000.
                if (timerMillis / 60000 == bonusCount) {
                    bonusCount++
                    broadcastBonusLoad()
                }
                broadcastTick()
            }
        }

        override fun onFinish() {
            Log.d("done!", "Time's up!")
        }
    }

    private fun broadcastBonusLoad() {
        val timerIntent = Intent().apply {
            action = "TIMER_ON_BONUS_LOAD"
        }
        // The count stored here is already incremented, so a later start waits for the next minute
        // instead of awarding the same one again.
        ConfigUtils.setLongValueByKey(applicationContext, "HUB_BONUS_MILLISECONDS", bonusMillis)
        ConfigUtils.setLongValueByKey(applicationContext, "HUB_BONUS_COUNT", bonusCount)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(timerIntent)
    }

    private fun broadcastTick() {
        val timerText = timerMillis.formatTime()
        val timerIntent = Intent().apply {
            action = "TIMER_ON_TICK"
            putExtra("TIMER_TO_VIEW", timerText)
        }
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(timerIntent)
    }

    private fun pauseTimer() {
        if (running) {
            // Counters are persisted before cancelling so startTimer can reload them, even after
            // the service has been recreated.
            ConfigUtils.setLongValueByKey(applicationContext, "HUB_BONUS_MILLISECONDS", bonusMillis)
            ConfigUtils.setLongValueByKey(applicationContext, "HUB_BONUS_COUNT", bonusCount)
            running = false
            bonusTimer.cancel()
            broadcastTick()
            ConfigUtils.setStringValueByKey(applicationContext, "HUB_TIMER_VALUE", timerMillis.formatTime())
        }
    }

    private fun resetTimer() {
        bonusTimer.onTick(timerMillis)
        timerMillis = 0
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, each padded to two digits: 3725000
     * gives 1 h, then a 125000 ms remainder of 2 min, then 5 s, so "01:02:05"; 100 hours or more
     * print three hour digits.
     */
    fun Long.formatTime(): String {
        val unit = TimeUnit.MILLISECONDS
        val hours = unit.toHours(this@formatTime)
        val remainder = this@formatTime - TimeUnit.HOURS.toMillis(hours)
        val minutes = unit.toMinutes(remainder)
        val seconds = unit.toSeconds(remainder - TimeUnit.MINUTES.toMillis(minutes))
        return "${if (hours < 10) "0" else ""}$hours:" +
                "${if (minutes < 10) "0" else ""}$minutes:" +
                "${if (seconds < 10) "0" else ""}$seconds"
    }

    private fun saveTodayDate() {
        val todayDate = System.currentTimeMillis()
        ConfigUtils.setLongValueByKey(applicationContext, "HUB_TODAY_DATE_BY_MILLISECONDS", todayDate)
    }

    private fun startTimer() {
        if (!running) {
            // A saved day other than today clears the cached counters, so the bonus restarts from
            // zero each calendar day.
            if (!DateUtils.isToday(getLastSavedDate())) {
                resetCachedBonus()
            }
            bonusMillis = ConfigUtils.getLongValueByKey(applicationContext, "HUB_BONUS_MILLISECONDS")
            val cachedCount = ConfigUtils.getLongValueByKey(applicationContext, "HUB_BONUS_COUNT")
            // A missing or zero stored count, as left by resetCachedBonus, falls back to 1 so the
            // first award lands at one minute.
            bonusCount = if (cachedCount != null && cachedCount != 0L) cachedCount else 1L
            val duration = timerDuration * 1000
            bonusTimer = BonusCountDownTimer(duration, this)
            // Recording today before starting ties the cached counters to this day for the next
            // isToday check.
            saveTodayDate()
            bonusTimer.start()
            running = true
            broadcastTick()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleDispatcher.value.onServicePreSuperOnStart()
        when (intent?.getStringExtra(STOPWATCH_ACTION)) {
            "START" -> {
                startTimer()
            }
            "PAUSE" -> {
                pauseTimer()
            }
            "RESET" -> {
                resetTimer()
            }
        }
        // START_STICKY lets the system recreate the service after it is killed, then with a null
        // intent, which matches no branch above.
        return START_STICKY
    }

    override fun onCreate() {
        lifecycleDispatcher.value.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onDestroy() {
        lifecycleDispatcher.value.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

}
