/*
 * Click handler that opens the process activity on the "LANGUAGE" screen. It passes the title
 * looked up by that same key and an empty Bundle.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import android.view.View
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator

internal class LanguageClickListener constructor(moActivity: OnBoardingActivity) : View.OnClickListener {
    private val activity: OnBoardingActivity

    init {
        this.activity = moActivity
    }

    override fun onClick(v: View?) {
        IntentNavigator.openProcessActivity(activity, "LANGUAGE", ScreenTitles.getTitleByKey(activity, "LANGUAGE"), Bundle())
    }
}
