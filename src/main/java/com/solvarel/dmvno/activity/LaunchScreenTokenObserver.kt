/*
 * Hands each login response emission, null included, with the activity to the view model's token
 * handler.
 */
package com.solvarel.dmvno.activity

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.LoginResponse

internal class LaunchScreenTokenObserver(private val activity: LaunchScreenActivity) :
    Observer<LoginResponse> {
    override fun onChanged(response: LoginResponse?) {
        (activity.getViewModel()!!).handleTokenResponse(activity, response)
    }
}
