/*
 * Sends a language choice for a phone through the settings repository's fetchFaq call and relays
 * the resulting LiveData into languageResponse, which the caller observes. Each setupLanguage call
 * adds another source to the same mediator, so responses from every earlier call keep arriving
 * there as well.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.repository.SettingsRepository
import com.solvarel.dmvno.repository2.SettingsRepository as SettingsRepositoryImpl
import okhttp3.ResponseBody

class LanguageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The class from repository2 is used only through the SettingsRepository interface from the
     * repository package, and the cast succeeds only because it implements that interface.
     */
    private val repository = SettingsRepositoryImpl(application) as SettingsRepository
    val languageResponse = MediatorLiveData<ResponseBody>()

    fun setupLanguage(
        context: Context,
        phone: String,
        language: String
    ): LiveData<ResponseBody> {
        languageResponse.addSource(
            repository.fetchFaq(context, phone, language),
            object : Observer<ResponseBody> {
                override fun onChanged(response: ResponseBody?) {
                    // Every emitted response, null included, replaces the mediator's value.
                    languageResponse.value = response
                }
            })
        return languageResponse
    }
}
