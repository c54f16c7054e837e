/*
 * Sends a navigation click on the login screen to the activity's back handling.
 */
package com.solvarel.dmvno.activity

import android.view.View

internal class LoginBackClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
