/*
 * Starts a phone number change: marks the change case in preferences, clears any selected number,
 * then opens number selection.
 */
package com.solvarel.dmvno.viewmodel.replace

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

class ChangeNumberViewModel(application: Application): BaseViewModel(application) {

    var phone: String? = SharedPrefs.getString(application, "PHONE")

    fun transferToSelectNumber(context: Context) {
        SharedPrefs.setBoolean(context, "CHANGE_PHONE_CASE", true)
        // Cleared first so a number picked in an earlier flow is not carried into this one.
        SharedPrefs.setString(context, "SELECTED_NUMBER", null)
        IntentNavigator.openProcessActivity(context, "SELECT_NUMBER", ScreenTitles.getTitleByKey(context, "SELECT_NUMBER"), Bundle())
    }

}
