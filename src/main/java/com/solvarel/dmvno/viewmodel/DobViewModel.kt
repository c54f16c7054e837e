package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Job
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo

/**
 * The birth-date form of the profile completion: the profile loads when the form opens; the date
 * goes to the server as yyyy-MM-dd. Leaving the form stops a load still under way.
 */
class DobViewModel(application: Application) : ProfileCompleteViewModel(application) {

    private val loading: Job = loadPersonalInfo()

    val profileLiveData: LiveData<FanProfilePersonalInfo> get() = personalInfoLiveData

    fun updateDob(day: String, month: String, year: String, onSaved: () -> Unit) =
            save(mapOf("birthDate" to "%04d-%02d-%02d".format(year.toInt(), month.toInt(), day.toInt())), onSaved)

    fun onPaused() {
        if (loading.isActive) {
            loading.cancel()
            loadingLiveData.value = false
        }
    }
}
