package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.repository2.DashboardRepository
import com.solvarel.dmvno.util.SharedPrefs

/**
 * Radio page of the subscriber: loading the details reloads the subscriber's dashboard. A line
 * without a status notice goes on to the radio's details; a line with one (a debt, a block) gets
 * statusChanged, and the page opens the radio's link instead.
 */
class RadioDetailsViewModel(application: Application) : BaseViewModel(application) {

    private val dashboardRepository = DashboardRepository(application)

    val detailsLoaded = MediatorLiveData<Event<Boolean>>()
    val statusChanged = MutableLiveData<Event<Boolean>>()

    fun loadDetails() {
        val phone = SharedPrefs.getString(getApplication(), "PHONE")
        val source = dashboardRepository.getDashboard(null, phone, getSubAccount(getApplication(), phone))
        detailsLoaded.addSource(source) { dashboardInfo ->
            detailsLoaded.removeSource(source)
            // A failed load (null) has already shown its error and leads nowhere.
            if (dashboardInfo == null) return@addSource
            if (dashboardInfo.status == null) detailsLoaded.value = Event(true)
            else statusChanged.value = Event(true)
        }
    }
}
