/*
 * Loads the bonus balance and the package list in one task, and takes a package for bonuses.
 * Results reach the screen through three LiveData. Every server call goes through execute, which
 * raises loading, runs the suspend call inside unwrapApiCall as a CoroutineTask, and lowers
 * loading before it passes on the result or shows a toast. A successful take announces the new
 * service and reloads, so the balance shows the spend.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.AppHolder
import app.extensions.unwrapApiCall
import app.network.api.StoreApi
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.events.ServiceEvents
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno_domain.entities.bonuses.BonusPackageInfo
import com.solvarel.dmvno_domain.entities.bonuses.BonusPackageItem
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.izi.R
import task.manager.core.Task

/**
 * The account's bonus balance and the packages it buys, from the servers. A tapped package is
 * taken at once for bonuses; the servers refuse when the bonuses fall short. The screen shows no
 * error of its own, so refusals come as a toast here.
 */
class BonusesViewModel(application: Application) : BaseViewModel(application) {

    private val loading = MutableLiveData<Boolean>()
    private val bonusPackageInfo = MutableLiveData<BonusPackageInfo>()
    private val balance = MutableLiveData<String>()
    private val storeApi: StoreApi by AppHolder.koin.inject()

    fun getLoadingLiveData(): LiveData<Boolean> = loading

    fun getBonusPackageInfoLiveData(): LiveData<BonusPackageInfo> = bonusPackageInfo

    fun getBalanceLiveData(): LiveData<String> = balance

    fun loadBonuses() {
        // The account number is read from preferences on each call, so a change of account is
        // picked up on the next load.
        val phone = SharedPrefs.getString(getApplication(), "PHONE")
        // Both calls run in sequence in one task and return a pair. The balance and the packages
        // are therefore set together, and a failure of either shows one error toast and sets
        // neither.
        execute("loadBonuses", { storeApi.getBonusBalance(phone) to storeApi.getBonusPackages(phone) }) { (points, info) ->
            balance.value = points.toString()
            bonusPackageInfo.value = info
        }
    }

    fun onUnavailableBonusClicked(context: Context?) {
        showLongToastMessage(context, getApplication<Application>().getString(R.string.bonus_package_unavailable))
    }

    fun onBonusClicked(arguments: Bundle?, item: BonusPackageItem?) {
        // A package without a profile id is ignored; no request is sent and loading stays as it
        // was.
        val profileId = item?.profileId ?: return
        val phone = SharedPrefs.getString(getApplication(), "PHONE")
        execute("takeBonusPackage", { storeApi.takeBonusPackage(phone, profileId, mapOf("useBalance" to false)) }) {
            // The toast shows the server's localized text for the result. ServiceEvents then tells
            // other screens that a service was added.
            showLongToastMessage(getApplication(), it.toDomain().target?.getLocal())
            ServiceEvents.onServiceAdded(getApplication())
            // Reloading refreshes the balance after the spend and the package list along with it.
            loadBonuses()
        }
    }

    private fun <T> execute(name: String, call: suspend () -> T, onResult: (T) -> Unit) {
        loading.value = true
        taskHandler.execute(CoroutineTask(name, Task.Strategy.Exclusive, { unwrapApiCall { call() } },
                {
                    // Loading is lowered before the result is handed on, so a callback that throws
                    // cannot leave the spinner showing.
                    loading.value = false
                    onResult(it)
                },
                {
                    loading.value = false
                    // Any error other than a BackendException, or one without a description, falls
                    // back to the generic connection message.
                    val text = (it as? BackendException)?.description?.getLocal()
                    showLongToastMessage(getApplication(), text ?: getApplication<Application>().getString(R.string.error_server_connecting))
                }))
    }
}
