/*
 * Supplies period data from Realm to the periods list and handles its two exits. One goes to the
 * custom-range picker; the other goes back with a chosen range saved to SharedPrefs.
 */
package com.solvarel.dmvno.viewmodel.detailing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

class DetailingPeriodsViewModel(application: Application) : BaseViewModel(application) {

    fun getDetailingPeriodsWithoutObject(id: String): List<DetailingPeriod> {
        return RealmUtils.DetailingStore.loadPeriods(getRealm(), id)
    }

    fun transferToCustomPeriod(activity: Activity?, daysCount: Int) {
        // finish() only schedules closing, so the activity still serves as the context for opening
        // the custom period screen, which takes this screen's place.
        activity?.finish()

        val bundle = Bundle()
        bundle.putInt("DAYS_COUNT", daysCount)
        IntentNavigator.openProcessActivity(activity,
            "DETAILING_CUSTOM_PERIOD",
            ScreenTitles.getTitleByKey(activity, "DETAILING_CUSTOM_PERIOD"),
            bundle)
    }

    fun transferToDetailingTab(activity: Activity?, startDate: String, endDate: String) {
        // Writes the same START_DATE and END_DATE keys as the custom period picker, then closes
        // the screen.
        SharedPrefs.setString(activity, "START_DATE", startDate)
        SharedPrefs.setString(activity, "END_DATE", endDate)
        activity?.finish()
    }
}
