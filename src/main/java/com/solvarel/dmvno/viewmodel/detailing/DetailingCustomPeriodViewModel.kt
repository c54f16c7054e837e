/*
 * Holds the logic of the custom-period screen. It turns the saved language setting into a Locale.
 * It also checks a date range from the picker before saving it to SharedPrefs and closing the
 * screen.
 */
package com.solvarel.dmvno.viewmodel.detailing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast
import com.savvi.rangedatepicker.CalendarPickerView
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import java.util.Locale

class DetailingCustomPeriodViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Splits the stored language on underscores into at most three Locale parts. For example,
     * "ru_KZ" gives Locale("ru", "KZ"), and "en_US_#Latn" gives Locale("en", "US") because its
     * third part is a script tag.
     */
    fun localeFromString(context: Context): Locale {
        val language = SharedPrefs.getLanguage(context)
        val locStringArray =  language.split("_")

        // trailing empty parts are dropped
        val nonEmptyItems =
            if (locStringArray.isNotEmpty()) {
                // Walks back from the last index to the last non-empty part, so "kk_KZ_" keeps
                // ["kk", "KZ"], as Java's String.split would.
                val last = locStringArray.lastIndex.downTo(0).firstOrNull { locStringArray[it].isNotEmpty() }
                if (last == null) emptyList() else locStringArray.take(last + 1)
            }
            else {
                emptyList()
            }
        val locStringArray2 = nonEmptyItems.toTypedArray()

        // a third part starting with "#" is a script tag, not a variant
        return when {
            locStringArray2.size == 1 -> Locale(locStringArray2[0])
            locStringArray2.size == 2 || (locStringArray2.size == 3 && locStringArray2[2].contains("#")) -> Locale(locStringArray2[0], locStringArray2[1])
            else -> Locale(locStringArray2[0], locStringArray2[1], locStringArray2[2])
        }
    }

    /**
     * Shows a toast and keeps the screen open until at least two dates are picked and the number
     * of selected dates does not exceed maxDays. For example, with maxDays 30, 31 selected dates
     * show error_max_date.
     */
    fun transferToDetainlingTab(activity: Activity?, calendarPickerView : CalendarPickerView, maxDays : Int) {
        val selectedDates = calendarPickerView.selectedDates
        when {
            selectedDates.isEmpty() -> {
                Toast.makeText(activity, activity?.getString(R.string.select_start_date), Toast.LENGTH_LONG).show()
            }
            selectedDates.size < 2 -> {
                Toast.makeText(activity, activity?.getString(R.string.select_end_date), Toast.LENGTH_LONG).show()
            }
            maxDays < selectedDates.size -> {
                Toast.makeText(activity,
                    activity?.getString(R.string.error_max_date, maxDays),
                    Toast.LENGTH_LONG).show()
            }
            else -> {
                // The first and last selected dates become the range bounds, formatted as
                // yyyy-MM-dd and stored under START_DATE and END_DATE, the same keys
                // DetailingPeriodsViewModel writes for preset periods.
                val startDate = DateHelper.formatTimestamp(activity, selectedDates[0].time, "yyyy-MM-dd")
                val endDate = DateHelper.formatTimestamp(activity, selectedDates[selectedDates.size - 1].time, "yyyy-MM-dd")

                SharedPrefs.setString(activity, "START_DATE", startDate)
                SharedPrefs.setString(activity, "END_DATE", endDate)

                activity?.finish()
            }
        }
    }
}
