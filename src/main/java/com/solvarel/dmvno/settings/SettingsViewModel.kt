/*
 * Holds the settings screen state in LiveData and drives two flows. When the view model is built,
 * it runs one coroutine task that fetches filtered tariffs, sends the result to settingsItems and
 * sends errors to the exception handler. Logout takes two steps: requestLogout only emits an event
 * so the screen can ask for confirmation, then performLogout sets loading and sends the logout
 * request, and LogoutObserver finishes the flow. Item selection is also wrapped in Event values.
 */
package com.solvarel.dmvno.settings

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.model3.DeviceRequest
import com.solvarel.dmvno.repository2.SettingsRepository
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.UniqueIdProvider
import com.solvarel.dmvno.util.task.CoroutineTask
import task.manager.core.Task
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.settings.SettingsItem
import app.repository2.TariffRepository
import okhttp3.ResponseBody
import org.koin.core.component.inject

class SettingsViewModel(application: Application, private val isNewUser: Boolean) : BaseViewModel(application), SettingsPresenter {

    /**
     * Is true while a logout request is pending, and goes back to false on every logout response,
     * including a null one.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val settingsItems: MutableLiveData<List<SettingsItem>> = MutableLiveData()
    val logoutRequested: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val logoutCompleted: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val settingsItemSelected: MutableLiveData<Event<SettingsItem>> = MutableLiveData()

    private val settingsRepository: TariffRepository by inject()

    private val logoutResponse: MediatorLiveData<ResponseBody> = MediatorLiveData()
    private val logoutRepository: SettingsRepository = SettingsRepository(getApplication())

    /**
     * The fetch starts as soon as the view model is built, and isNewUser is passed to
     * fetchFilteredTariffs unchanged.
     */
    init {
        taskHandler.execute(
            CoroutineTask(
                "getSettings",
                Task.Strategy.Exclusive,
                { settingsRepository.fetchFilteredTariffs(isNewUser) },
                SettingsLoadedCallback(this),
                SettingsErrorCallback(this)
            )
        )
    }

    override fun requestLogout() {
        logoutRequested.value = Event(true)
    }

    override fun performLogout() {
        loading.value = true
        // The request carries the unique device id, and the phone number is read from shared
        // preferences under the PHONE key.
        val logOutRequest = DeviceRequest(UniqueIdProvider.getUniqueId(getApplication()))
        // observeForever has no lifecycle owner, so this observer receives responses regardless of
        // the screen's lifecycle.
        logoutRepository.fetchWithOption(null, SharedPrefs.getString(getApplication(), "PHONE"), logOutRequest)
            .observeForever(LogoutObserver(this))
    }

    override fun selectSettingsItem(settingsItem: SettingsItem) {
        settingsItemSelected.value = Event(settingsItem)
    }

    // The same items, selection and click under the names of the referral options screen
    val settingsItemsLiveData get() = settingsItems

    val navigateToSettingsDataLiveData get() = settingsItemSelected

    fun onSettingsItemClicked(settingsItem: SettingsItem) = selectSettingsItem(settingsItem)

    // Nested so that the protected members of BaseViewModel stay reachable
    private class SettingsErrorCallback(private val viewModel: SettingsViewModel) : (Exception) -> Unit {

        override fun invoke(p1: Exception) {
            viewModel.exceptionHandler.onError(p1)
        }
    }

    private class LogoutObserver(private val viewModel: SettingsViewModel) : Observer<ResponseBody> {

        /**
         * Logs the analytics event and clears loading on every emission, but emits logoutCompleted
         * only for a non-null body.
         */
        override fun onChanged(it: ResponseBody?) {
            viewModel.analytics.logEvent("logout")
            viewModel.loading.value = false
            it?.run {
                viewModel.logoutCompleted.value = Event(true)
            }
        }
    }

    class Factory(private val application: Application, private val isNewUser: Boolean) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked, so every request returns a SettingsViewModel, which is why
         * the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T = SettingsViewModel(application, isNewUser) as T
    }
}
