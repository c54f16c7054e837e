package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository2.ProfileRepository
import com.solvarel.dmvno.util.SharedPrefs
import okhttp3.ResponseBody
import org.koin.core.component.inject

/**
 * Sets the account's password after an SMS sign-in: a new one on recovery (IS_PASSWORD_RECOVERY),
 * which then signs in with it, or the first one, after which the screen offers to link an account.
 * A password sign-in keeps the session and offers the credentials to the device's password saver.
 */
class PasswordInputViewModel(application: Application, private val arguments: Bundle) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()
    private val linkAccount = MutableLiveData<ResponseBody?>()
    private val intentSender = MutableLiveData<IntentSenderRequest?>()

    val passwordRecoveryResponse = MutableLiveData<ResponseBody?>()

    val phone: String? get() = arguments.getString("PHONE") ?: SharedPrefs.getString(getApplication(), "PHONE")

    val countryCode: String? get() = arguments.getString("COUNTRY_CODE")

    fun isPasswordRecovery() = arguments.getBoolean("IS_PASSWORD_RECOVERY")

    fun linkAccountEvent(): LiveData<ResponseBody?> = linkAccount

    fun intentSenderRequest(): LiveData<IntentSenderRequest?> = intentSender

    fun setNewPassword(password: String, phone: String?) =
            launchCall({ profileRepository.setPassword(password, null) }) { passwordRecoveryResponse.value = it }

    fun createPassword(password: String) = launchCall({ profileRepository.setPassword(password, null) }) { linkAccount.value = it }

    fun login(phone: String?, password: String, context: Context?) = launchCall({ profileRepository.signIn(phone ?: "", password) }) {
        saveSession(getApplication(), phone ?: "", it)
        saveCredentials(context ?: getApplication(), phone, password, intentSender)
    }

    class Factory(private val application: Application, private val arguments: Bundle) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PasswordInputViewModel(application, arguments) as T
    }
}
