/*
 * Loads and saves the SMS and push notification flags for the PHONE number, which is read from
 * preferences when the view model is built. Each call routes the repository's LiveData into a
 * mediator, and the screen must observe that mediator to get the answer.
 */
package com.solvarel.dmvno.viewmodel.settings

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.SettingsRepository
import com.solvarel.dmvno.repository2.SettingsRepository as SettingsRepositoryImpl
import com.solvarel.dmvno.model.settings.Settings
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class NotificationSettingsViewModel(application: Application) : BaseViewModel(application) {

    val userRepository: SettingsRepository = SettingsRepositoryImpl(application)
    val receiveResponse = MediatorLiveData<Settings>()
    val sendResponse = MediatorLiveData<ResponseBody>()
    private var phone = SharedPrefs.getString(application, "PHONE")
    /**
     * Set these before sendSettings, which reads them when it is called; both default to false, so
     * sending unset flags turns both off.
     */
    var sms: Boolean = false
    var push: Boolean = false

    fun receiveSettings(view: View): LiveData<Settings> {

        // Every call adds another repository source to the same mediator, and earlier sources stay
        // attached.
        receiveResponse.addSource(userRepository.getSettingsDetails(view, phone), object : Observer<Settings> {
            override fun onChanged(response: Settings?) {
                receiveResponse.value = response
            }
        })

        return receiveResponse
    }

    fun sendSettings(view: View): LiveData<ResponseBody> {
        sendResponse.addSource(userRepository.updateFlags(view, phone, sms, push), object : Observer<ResponseBody> {
            override fun onChanged(response: ResponseBody?) {
                sendResponse.value = response
            }
        })
        return sendResponse
    }
}
