/*
 * Opens the country list through the view model and then finishes the login activity, so back does
 * not return here.
 */
package com.solvarel.dmvno.activity

import android.view.View

internal class LoginCountriesClickListener(private val activity: LoginActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        (activity.getViewModel()!!).transferToCountries(activity)
        activity.finish()
    }
}
