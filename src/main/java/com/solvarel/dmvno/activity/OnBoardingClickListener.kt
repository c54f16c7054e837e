/*
 * Chooses where the onboarding button leads. When packages are available it opens the sign-up flow
 * on the OFFERS screen, with its title looked up by the same key; otherwise it opens the launch
 * screen with the task cleared.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import android.view.View
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator

internal class OnBoardingClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.isPackagesAvailable())
            IntentNavigator.openSignUpActivity(
                activity,
                "OFFERS",
                ScreenTitles.getTitleByKey(activity, "OFFERS"),
                Bundle()
            )
        else
            IntentNavigator.openLaunchScreenClearTask(activity)
    }
}
