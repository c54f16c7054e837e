/*
 * Holds which login tab is selected, one of two singleton cases, Phone or Mail, and sets it to
 * Phone as soon as the view model is created.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

class NewLoginViewModel(application: Application) : BaseViewModel(application) {

    val selectedTabLiveData = MutableLiveData<LoginTabType>()

    init {
        selectedTabLiveData.postValue(LoginTabType.Phone)
    }

    fun initBasicValues(context: Context?, intent: Intent) {

    }

    sealed class LoginTabType {
        object Phone : LoginTabType()
        object Mail : LoginTabType()
    }
}
