package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository2.ProfileRepository
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import org.koin.core.component.inject

/**
 * The contact-phone form of the profile completion: the profile's number shows first; a new one is
 * kept for the SMS code step, which confirms it and then saves it on the profile.
 */
class CompletePhoneViewModel(application: Application) : PhoneFormViewModel(application) {

    private val profileRepository: ProfileRepository by inject()
    private val personalInfo = MutableLiveData<FanProfilePersonalInfo>()

    init {
        launchCall({ profileRepository.fetchPersonalProfile() }) { personalInfo.value = it.toPersonalInfo() }
    }

    fun getCountriesLiveData() = phoneFormats()

    fun getPersonalInfoLiveData(): LiveData<FanProfilePersonalInfo> = personalInfo

    fun setPhone(phone: String?) {
        this.phone = phone
    }

    /** Keeps the whole number for the SMS code step, which the form opens next. */
    fun savePhone(fullPhone: String, onKept: () -> Unit) {
        phone = fullPhone
        onKept()
    }
}

/** A phone number split into its region, calling code and national number. */
data class PhoneRegionInfo(val regionCode: String?, val callCode: Int, val nationalNumber: Long)
