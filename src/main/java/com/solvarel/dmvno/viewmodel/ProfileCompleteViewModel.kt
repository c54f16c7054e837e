package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.repository2.ProfileRepository
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.dmvno_domain.entities.user.ProfileGender
import org.koin.core.component.inject

/**
 * One form of the profile completion: loads the personal info and saves the fields the form
 * changes; once the server has taken them, onSaved runs (the form closes).
 */
open class ProfileCompleteViewModel(application: Application) : CallingViewModel(application) {

    protected val profileRepository: ProfileRepository by inject()

    val personalInfoLiveData = MutableLiveData<FanProfilePersonalInfo>()

    fun loadPersonalInfo() = launchCall({ profileRepository.fetchPersonalProfile() }) { personalInfoLiveData.value = it.toPersonalInfo() }

    protected fun save(fields: Map<String, String?>, onSaved: () -> Unit) = launchCall({ profileRepository.updateProfile(fields) }) {
        personalInfoLiveData.value = it.toPersonalInfo()
        onSaved()
    }

    fun updateEmail(email: String, onSaved: () -> Unit) = save(mapOf("email" to email), onSaved)

    fun updateGender(gender: ProfileGender, onSaved: () -> Unit) = save(mapOf("gender" to gender.name), onSaved)
}
