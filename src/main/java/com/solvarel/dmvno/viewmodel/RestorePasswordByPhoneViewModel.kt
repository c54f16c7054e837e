/*
 * Prefills the parent phone form from the launching intent and exposes its formats, format choice
 * and full number under other names.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The number to recover the password of: the SMS code step signs in, and a new password follows. */
class RestorePasswordByPhoneViewModel(application: Application, intent: Intent?) : PhoneFormViewModel(application) {

    init {
        // A country in the intent wins over the first format's, because the parent only fills
        // countryCode while it is still null.
        intent?.getStringExtra("COUNTRY_CODE")?.let { countryCode = it }
        // A prefilled number makes getFormattedPhone non-null at once.
        phone = intent?.getStringExtra("PHONE")
    }

    fun getPhoneFormats() = phoneFormats()

    fun selectPhoneFormat(format: com.solvarel.dmvno.model.phone_format.PhoneFormat?) = setPhoneFormat(format)

    fun getFormattedPhone() = getFullPhone()

    class ViewModelFactory(private val application: Application, private val intent: Intent?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RestorePasswordByPhoneViewModel(application, intent) as T
    }
}
