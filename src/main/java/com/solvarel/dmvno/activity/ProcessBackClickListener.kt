/*
 * Handles a back click on the process screen. A stored NEW_NUMBER_CASE flag sends the user to the
 * personal area's MORE page. Otherwise the DELIVERY_TYPE form reopens the NUMBER_TYPE form in a
 * new task, carrying the current form data. Every other form falls back to normal back handling.
 */
package com.solvarel.dmvno.activity

import android.view.View
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator

internal class ProcessBackClickListener(private val activity: ProcessActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val isNewNumberCase = SharedPrefs.getBoolean(activity, "NEW_NUMBER_CASE")
        if(isNewNumberCase){
            IntentNavigator.openPersonalAreaPage(activity,"MORE")
        } else {
            when (activity.formName) {
                "DELIVERY_TYPE" -> {
                    IntentNavigator.openProcessActivityNewTask(activity, "NUMBER_TYPE", ScreenTitles.getTitleByKey(activity, "NUMBER_TYPE"), activity.formData)
                }
                else -> {
                    activity.onBackPressed()
                }
            }
        }
    }
}
