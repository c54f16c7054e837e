/*
 * proceed signs this device out through the settings repository and, once it answers with a value,
 * opens the launch screen in a cleared task. restoreAccount cancels the pending deletion through
 * launchCall and reopens the personal area the same way. Factory builds the view model from the
 * application alone.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository2.ProfileRepository
import com.solvarel.dmvno.model3.DeviceRequest
import com.solvarel.dmvno.repository2.SettingsRepository
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.UniqueIdProvider
import com.solvarel.dmvno.util.navigation.IntentNavigator
import org.koin.core.component.inject

/**
 * The account waits for its deletion: going on signs this device out (the account is deleted when
 * its days are up), restoring withdraws the deletion and returns to the personal area.
 */
class DeleteTimerViewModel(application: Application) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()
    private val logoutRepository = SettingsRepository(application)

    fun proceed(context: Context?) {
        loadingLiveData.value = true
        // The sign-out request names the account number and this device's unique id.
        val result = logoutRepository.fetchWithOption(null, SharedPrefs.getString(context, "PHONE"), DeviceRequest(UniqueIdProvider.getUniqueId(getApplication())))
        // observeForever needs no lifecycle owner. The observer removes itself on the first value,
        // so it runs only once and stops holding the context.
        result.observeForever(object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        result.removeObserver(this)
                        loadingLiveData.value = false
                        // A null value leaves the user on this screen with loading off and no
                        // message.
                        if (value != null) IntentNavigator.openLaunchScreenClearTask(context)
                    }
                })
    }

    /**
     * Failures go through launchCall, and only a successful cancellation leaves the screen.
     */
    fun restoreAccount(context: Context?) = launchCall({ profileRepository.cancelDeletion() }) {
        IntentNavigator.openPersonalAreaClearTask(context)
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DeleteTimerViewModel(application) as T
    }
}
