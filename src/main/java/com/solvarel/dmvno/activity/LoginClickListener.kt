/*
 * Click handler that opens login with the activity's current phoneNumber and the "login" request
 * value.
 */
package com.solvarel.dmvno.activity

import android.view.View
import com.solvarel.dmvno.util.navigation.IntentNavigator

internal class LoginClickListener constructor(moActivity: OnBoardingActivity) : View.OnClickListener {
    private val activity: OnBoardingActivity

    init {
        this.activity = moActivity
    }

    override fun onClick(v: View?) {
        IntentNavigator.openLoginWithRequest(activity, activity.phoneNumber, "login")
    }
}
