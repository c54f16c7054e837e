/*
 * Routes a click on the login action to the activity's phone-number flow.
 */
package com.solvarel.dmvno.activity

import android.view.View

internal class LoginActionClickListener(private val activity: LoginActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.proceedWithPhone()
    }
}
