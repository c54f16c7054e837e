package com.solvarel.dmvno.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvarel.dmvno.model.dashboard.DashboardInfo

/** The dashboard last loaded by the dashboard container, for the other screens of its activity. */
class DashboardSharedViewModel : ViewModel() {

    private val dashboard = MutableLiveData<DashboardInfo?>()

    fun dashboardInfo(): LiveData<DashboardInfo?> = dashboard

    fun setDashboardInfo(info: DashboardInfo?) {
        dashboard.value = info
    }
}
