package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.dmvno_domain.profile.CompleteProfileCategory
import com.solvarel.dmvno_domain.profile.CompleteProfileCategory.Type

/**
 * The profile completion hub: which parts of the profile are filled. The parts' own forms are not
 * among the forms this build opens by name, so a tap on a part reloads the list.
 */
class CompleteProfileViewModel(application: Application) : ProfileCompleteViewModel(application) {

    val categories = MutableLiveData<List<CompleteProfileCategory>>()
    val message = MutableLiveData<String>()
    val personalInfo: MutableLiveData<FanProfilePersonalInfo> get() = personalInfoLiveData

    fun refresh() = launchCall({ profileRepository.fetchPersonalProfile() }) {
        val info = it.toPersonalInfo()
        personalInfo.value = info
        categories.value = listOf(
                CompleteProfileCategory(Type.NAME, !TextUtils.isEmpty(info.firstName) && !TextUtils.isEmpty(info.lastName)),
                CompleteProfileCategory(Type.BIRTH_DATE, !TextUtils.isEmpty(info.birthDate)),
                CompleteProfileCategory(Type.GENDER, info.gender != null),
                CompleteProfileCategory(Type.CITY, !TextUtils.isEmpty(info.locality)),
                CompleteProfileCategory(Type.EMAIL, !TextUtils.isEmpty(info.email)),
                CompleteProfileCategory(Type.PHONE, !TextUtils.isEmpty(info.contactPhoneNumber)))
    }

    fun onCategoryClicked(category: CompleteProfileCategory) {
        refresh()
    }
}
