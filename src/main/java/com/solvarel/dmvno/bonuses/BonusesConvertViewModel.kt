/*
 * Keeps the package's arguments and the stored dashboard, works out whether bonuses alone, bonuses
 * with money or neither cover the price, and sends the take request. initialize must come first,
 * because it stores the arguments and the dashboard that the getters and onDashboardShown read.
 * onDashboardShown sets convertState, and convert turns that state into the useBalance flag. On
 * success convert stores the server's text in result and sets convertSucceeded, and
 * onConvertFinished shows that text afterwards; loadingLiveData is true while the request runs.
 */
package com.solvarel.dmvno.bonuses

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.AppHolder
import app.extensions.unwrapApiCall
import app.network.api.StoreApi
import com.solvarel.dmvno.config.ConfigProvider
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.events.ServiceEvents
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.izi.R
import task.manager.core.Task

/**
 * Takes a bonus package whose price the bonuses may not cover: the rest comes from the main
 * balance. The package (PROFILE_ID, NAME, TITLE, PRICE in bonuses, one bonus a tenge) and the
 * bonus balance (BONUS_BALANCE) come with the arguments; the main balance with the last
 * dashboard the app stored.
 */
class BonusesConvertViewModel(application: Application) : BaseViewModel(application) {

    val dashboardResponse = MutableLiveData<DashboardInfo>()
    val convertState = MutableLiveData<ConvertState>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val convertSucceeded = MutableLiveData<Boolean>()

    private var arguments: Bundle? = null
    private var result: String? = null
    private val storeApi: StoreApi by AppHolder.koin.inject()

    fun initialize(arguments: Bundle?) {
        this.arguments = arguments
        dashboardResponse.value = ConfigProvider.getConfig(getApplication())
    }

    /**
     * A missing PRICE, or no arguments at all, gives 0.0, as Bundle.getInt falls back to 0.
     */
    fun getTotalBalance(): Double = (arguments?.getInt("PRICE") ?: 0).toDouble()

    fun getBonusBalance(): Double = (arguments?.getInt("BONUS_BALANCE") ?: 0).toDouble()

    fun getBonusName(): String? = arguments?.getString("NAME")

    fun getTitle(): String? = arguments?.getString("TITLE")

    /** "12500.0" reads "12 500": whole units, thousands apart. */
    fun format(value: String): String = "%,d".format(value.toDouble().toLong()).replace(',', ' ')

    fun onDashboardShown() {
        val price = getTotalBalance()
        val bonuses = getBonusBalance()
        val money = dashboardResponse.value?.balance ?: 0.0
        // Example: price 1000, bonuses 400 and balance 700 leave 600 to pay, which 700 covers, so
        // the state is BONUS_NOT_ENOUGH. With balance 500 it is MONEY_NOT_ENOUGH, and bonuses of
        // 1000 or more give BONUS_ENOUGH whatever the balance.
        convertState.value = when {
            bonuses >= price -> ConvertState.BONUS_ENOUGH
            money >= price - bonuses -> ConvertState.BONUS_NOT_ENOUGH
            else -> ConvertState.MONEY_NOT_ENOUGH
        }
    }

    fun convert() {
        val phone = SharedPrefs.getString(getApplication(), "PHONE")
        // Without PROFILE_ID nothing is sent and loading is never shown.
        val profileId = arguments?.getString("PROFILE_ID") ?: return
        // This is also true when onDashboardShown has not run, since a null state differs from
        // BONUS_ENOUGH.
        val useBalance = convertState.value != ConvertState.BONUS_ENOUGH
        loadingLiveData.value = true
        taskHandler.execute(CoroutineTask("convert", Task.Strategy.Exclusive,
                { unwrapApiCall { storeApi.takeBonusPackage(phone, profileId, mapOf("useBalance" to useBalance)) } },
                {
                    loadingLiveData.value = false
                    result = it.toDomain().target?.getLocal()
                    convertSucceeded.value = true
                },
                {
                    loadingLiveData.value = false
                    // Uses the server's description when the failure is a BackendException that
                    // carries one; otherwise it uses the generic connection message.
                    val text = (it as? BackendException)?.description?.getLocal()
                    showLongToastMessage(getApplication(), text ?: getApplication<Application>().getString(R.string.error_server_connecting))
                }))
    }

    /** Tells the servers' answer and has the screens that show balances reload. */
    fun onConvertFinished(context: Context?) {
        // result stays null until a convert has succeeded.
        showLongToastMessage(context ?: getApplication(), result)
        ServiceEvents.onServiceAdded(getApplication())
    }
}
