/*
 * Loads the games showcase for the stored phone number through StoreApi and exposes the list and a
 * loading flag as LiveData. openShowcase shows a tapped game's dialog, and sendAnalytics logs the
 * opening of a game.
 */
package com.solvarel.dmvno.gamesshowcase

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.AppHolder
import app.extensions.unwrapApiCall
import app.network.api.StoreApi
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.games.Showcase
import task.manager.core.Task

/**
 * The games showcase from the servers. refreshEvent starts set, so the screen loads the list as
 * soon as it observes it.
 */
class GamesShowcaseViewModel(application: Application) : BaseViewModel(application) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val showcases = MutableLiveData<List<Showcase>>()
    val refreshEvent = MutableLiveData(true)

    private val storeApi: StoreApi by AppHolder.koin.inject()

    fun loadShowcases(context: Context?) {
        loadingLiveData.value = true
        // The loading flag is raised before the task and lowered in both the success and the error
        // callback. The phone comes from SharedPrefs, and an error goes to exceptionHandler,
        // leaving showcases at its last value.
        taskHandler.execute(CoroutineTask("loadShowcases", Task.Strategy.Exclusive,
                { unwrapApiCall { storeApi.getShowcases(SharedPrefs.getString(getApplication(), "PHONE")) } },
                {
                    loadingLiveData.value = false
                    showcases.value = it
                },
                {
                    loadingLiveData.value = false
                    exceptionHandler.onError(it)
                }))
    }

    /** Shows the game's description; its play button goes to the listener. */
    fun openShowcase(fragmentManager: FragmentManager, showcase: Showcase, listener: ShowcaseOpenListener) {
        // The dialog is shown under the fragment manager tag SHOWCASE.
        ShowcaseDialog.newInstance(showcase, listener).show(fragmentManager, "SHOWCASE")
    }

    fun sendAnalytics() {
        analytics.logEvent("game_open")
    }
}
