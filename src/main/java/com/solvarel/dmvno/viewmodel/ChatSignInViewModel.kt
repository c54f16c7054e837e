package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository2.ProfileRepository
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.ConfigUtils
import org.koin.core.component.inject

/**
 * Signs a guest in to the support chat with a name and phone: the chat token and the name are
 * kept (CHAT_UNAUTHORIZED_TOKEN, CHAT_NAME), which the help screen reads to open the chat.
 */
class ChatSignInViewModel(application: Application) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()
    private val signInLiveData = MutableLiveData<Event<Boolean>>()

    fun getSignInLiveData(): LiveData<Event<Boolean>> = signInLiveData

    fun signIn(name: String, phone: String) = launchCall({ profileRepository.chatSignIn(name, phone) }) { token ->
        ConfigUtils.setStringValueByKey(getApplication(), "CHAT_UNAUTHORIZED_TOKEN", token)
        ConfigUtils.setStringValueByKey(getApplication(), "CHAT_NAME", name)
        signInLiveData.value = Event(true)
    }
}
