/*
 * Prefills the country of the parent phone form from the launching intent and gives the screen its
 * formats.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The contact number to register: the SMS code step confirms it. */
class SetContactPhoneViewModel(application: Application, intent: Intent?) : PhoneFormViewModel(application) {

    init {
        // The parent's default to the first format only applies while countryCode is null, so this
        // code stays.
        intent?.getStringExtra("COUNTRY_CODE")?.let { countryCode = it }
    }

    fun getPhoneFormatsLiveData() = phoneFormats()

    class Factory(private val application: Application, private val intent: Intent?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SetContactPhoneViewModel(application, intent) as T
    }
}
