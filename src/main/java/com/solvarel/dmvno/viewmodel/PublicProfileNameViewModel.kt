package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData

/** The name others see on the profile (the nickname). */
class PublicProfileNameViewModel(application: Application) : EditPublicProfileViewModel(application) {

    init {
        loadProfile()
    }

    fun nameLiveData(): LiveData<String?> = name

    fun updateName(name: String, onSaved: () -> Unit) = save(mapOf("nickName" to name.trim()), onSaved)
}
