/*
 * Loads the user's profile and a filtered list of extra services for the more-services screen, and
 * exposes them as LiveData for the fragment to observe, along with a loading flag and one-shot
 * navigation, finish and open-URL events. The constructor starts both fetches through taskHandler
 * as soon as the view model is created, so observers only receive results. Clicks and close
 * requests from the presenter interface become Event values, so each is handled once.
 */
package com.solvarel.dmvno.moreservices

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.account.Profile
import app.subscriptions.ExtraService
import app.repository2.NotificationRepository
import app.repository2.ProfileRepository
import org.koin.core.component.inject
import task.manager.core.Task

class MoreServicesViewModel(
    application: Application,
    page: String?,
    innerPageId: String?,
    private val isNotSignUp: Boolean
) : BaseViewModel(application), MoreServicesPresenter {

    /**
     * Set true before the fetches and cleared only by the extra-services task, on success or
     * failure; the profile fetch never changes it.
     */
    val loading = MutableLiveData<Boolean>()
    val profile = MutableLiveData<Profile>()
    val extraServices = MutableLiveData<List<ExtraService>>()

    /**
     * The Triple holds page, inner page id and isNotSignUp, in that order.
     */
    val pageNavigation = MutableLiveData<Event<Triple<String?, String, Boolean>>>()
    val finishEvent = MutableLiveData<Event<Boolean>>()
    val openUrlEvent = MutableLiveData<Event<String>>()

    private val userRepository: ProfileRepository by inject()

    private val servicesRepository: NotificationRepository by inject()

    init {
        // Opened for a specific roaming page: navigate there straight away
        if (page == "ROAMING" && innerPageId != null) {
            // Every emission here uses postValue, which is valid from any thread.
            pageNavigation.postValue(Event(Triple(page, innerPageId, isNotSignUp)))
        }

        loading.postValue(true)

        val profileTask = CoroutineTask(
            "getProfile", Task.Strategy.Exclusive, {
                userRepository.fetchProfile()
            }, {
                profile.postValue(it)
            }, {
                exceptionHandler.onError(it)
            })
        taskHandler.execute(profileTask)

        val extraServicesTask = CoroutineTask(
            "getMoreExtraServices", Task.Strategy.Exclusive, {
                // Runs in parallel with the profile fetch, so either result may arrive first.
                servicesRepository.fetchFilteredNotifications(isNotSignUp)
            }, {
                // Loading is cleared before the list is posted.
                loading.postValue(false)
                extraServices.postValue(it)
            }, {
                loading.postValue(false)
                exceptionHandler.onError(it)
            })

        taskHandler.execute(extraServicesTask)
    }

    override fun onExtraServiceClicked(extraService: ExtraService) {
        // Services without a link in label are ignored.
        extraService.label?.let { openUrlEvent.postValue(Event(it)) }
    }

    override fun finishScreen() {
        finishEvent.postValue(Event(true))
    }

    class MoreServicesViewModelFactory(
        private val application: Application,
        private val page: String?,
        private val innerPageId: String?,
        private val isNotSignUp: Boolean
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a MoreServicesViewModel from the captured arguments whatever modelClass is
            // requested, through an unchecked cast.
            return MoreServicesViewModel(application, page, innerPageId, isNotSignUp) as T
        }
    }

}
