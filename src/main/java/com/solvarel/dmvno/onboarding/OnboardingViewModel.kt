/*
 * Keeps a one-shot navigation event and an account-deletion flag in private mutable LiveData and
 * hands them out read-only. The deletion check is started in init, so it runs once per view model
 * instance. The flag stays unset until the call answers. The other two helpers act directly on a
 * Context instead of going through LiveData.
 */
package com.solvarel.dmvno.onboarding

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository2.ProfileRepository
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.CallingViewModel
import com.solvarel.dmvno.viewmodel.launchCall
import org.koin.core.component.inject

/**
 * The constructor onboarding: its start button asks the screen to go on. The account-deletion
 * state is loaded once, when the screen's view model is made: true while a deletion is pending.
 */
class OnboardingViewModel(application: Application) : CallingViewModel(application) {

    /**
     * Resolved lazily through Koin; its first use is the init call below.
     */
    private val profileRepository: ProfileRepository by inject()

    private val navigation = MutableLiveData<Event<Boolean>>()
    private val accountDeletion = MutableLiveData<Boolean>()

    init {
        // Any non-null value from fetchDeletion counts as a pending deletion; null gives false.
        launchCall({ profileRepository.fetchDeletion() }) { accountDeletion.value = it != null }
    }

    fun navigationEvent(): LiveData<Event<Boolean>> = navigation

    fun accountDeletionState(): LiveData<Boolean> = accountDeletion

    fun onContinueClicked() {
        // Every click posts a fresh Event(true), so repeated clicks each produce a new event.
        navigation.value = Event(true)
    }

    fun openPersonalArea(context: Context?) {
        IntentNavigator.openPersonalAreaClearTask(context)
    }

    fun showToastMessage(context: Context?, message: String?) {
        // Always a long toast, whatever the message length.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OnboardingViewModel(application) as T
    }
}
