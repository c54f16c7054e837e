package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.s
import com.solvarel.dmvno.domain.repository.SettingsRepository
import com.solvarel.dmvno.domain.repository.impl.SettingsRepositoryImpl
import k.U

class LanguageViewModel(application: Application) : BaseViewModel(application) {

    private val repository = SettingsRepositoryImpl(application) as SettingsRepository
    val languageResponse = s<U>()

    /**
     * Calls fetchFaq for this phone and language and returns the shared languageResponse, so every
     * call reports to the same observers.
     */
    fun setupLanguage(
        context: Context,
        phone: String,
        language: String
    ): LiveData<U> {
        languageResponse.a(
            repository.fetchFaq(context, phone, language),
            object : Observer<U> {
                override fun onChanged(response: U?) {
                    languageResponse.a(response)
                }
            })
        return languageResponse
    }
}
