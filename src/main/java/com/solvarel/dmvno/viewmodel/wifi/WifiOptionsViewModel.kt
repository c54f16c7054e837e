/*
 * Each public method passes a fixed form name to transferTo, which opens that screen through
 * IntentNavigator with the title ScreenTitles gives for the same name.
 */
package com.solvarel.dmvno.viewmodel.wifi

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * Opens the screens the Wi-Fi options list leads to, each in a new process activity.
 */
class WifiOptionsViewModel(application: Application) : BaseViewModel(application) {

    fun transferToMap(context: Context) {
        transferTo(context, "WIFI_MAP")
    }

    fun transferToSpots(context: Context) {
        transferTo(context, "WIFI_SPOTS")
    }

    fun transferToDescription(context: Context) {
        transferTo(context, "WIFI_DESCRIPTION")
    }

    private fun transferTo(context: Context, formName: String) {
        // One key both selects the screen and looks up its title, so the two lookups must agree;
        // the empty Bundle means no arguments are passed.
        IntentNavigator.openProcessActivity(context, formName, ScreenTitles.getTitleByKey(context, formName), Bundle())
    }
}
