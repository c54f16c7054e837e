/*
 * changePassword runs in viewModelScope with the shared loading flag and sends the outcome to one
 * of three places: success, a rejected old password, or any other error as a one-shot Event. After
 * success the screen calls saveCredentials, which hands the login and new password to the base
 * class and publishes a request for the fragment to launch.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository2.ProfileRepository
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno_domain.exceptions.BackendException
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Changes the account's password: the server checks the old one (a refusal marks the old-password
 * field), then the new credentials are offered to the device's password saver.
 */
class ChangePasswordViewModel(application: Application) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()

    val passwordChangedLiveData = MutableLiveData<Boolean>()
    val oldPasswordErrorLiveData = MutableLiveData<Boolean>()
    val savePasswordRequestLiveData = MutableLiveData<IntentSenderRequest?>()

    /** The number the account signs in with. */
    val login: String? get() = SharedPrefs.getString(getApplication(), "PHONE")

    fun changePassword(newPassword: String, oldPassword: String) = viewModelScope.launch {
        loadingLiveData.value = true
        try {
            profileRepository.setPassword(newPassword, oldPassword)
            passwordChangedLiveData.value = true
        } catch (e: BackendException) {
            oldPasswordErrorLiveData.value = true
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            exceptionLiveData.value = Event(e)
        } finally {
            // Runs on every path, including cancellation, so loading never stays on.
            loadingLiveData.value = false
        }
    }

    /**
     * Falls back to the application context when the caller passes none.
     */
    fun saveCredentials(login: String?, password: String, context: Context?) =
            saveCredentials(context ?: getApplication(), login, password, savePasswordRequestLiveData)
}
