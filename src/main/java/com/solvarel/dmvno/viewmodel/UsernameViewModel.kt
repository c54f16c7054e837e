package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository2.ProfileRepository
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.SharedPrefs
import org.koin.core.component.inject

/**
 * Saves the nickname the user chose on the profile. In edit mode (IS_EDIT_MODE) the sign-in goes
 * on to set a password, which starts with an SMS code for the number; else back to the login.
 */
class UsernameViewModel(application: Application, private val arguments: Bundle?) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()

    fun isEditMode(): Boolean? = arguments?.getBoolean("IS_EDIT_MODE")

    fun passNickName(nickName: String, onSaved: () -> Unit) =
            launchCall({ profileRepository.updateProfile(mapOf("nickName" to nickName)) }) { onSaved() }

    fun transferToSetPassword(context: Context?) = Navigator.openLogin(context, SharedPrefs.getString(context, "PHONE"), "create")

    fun transferToLoginFragment(context: Context?) = Navigator.openLogin(context, SharedPrefs.getString(context, "PHONE"), "login")

    class Factory(private val application: Application, private val arguments: Bundle?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = UsernameViewModel(application, arguments) as T
    }
}
