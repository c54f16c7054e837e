/*
 * Declares the dashboard request for a subscriber. The query goes as one nullable String, and the
 * answer is a DashboardInfo.
 */
package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.dashboard.DashboardInfo

interface DashboardRepository {
    fun getDashboard(view: View?, subscriber: String?, queryMap: String?): LiveData<DashboardInfo>
}
