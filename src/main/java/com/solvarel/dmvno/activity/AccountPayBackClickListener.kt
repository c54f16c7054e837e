/*
 * Makes a click behave exactly like the system back button by delegating to the activity's back
 * handling.
 */
package com.solvarel.dmvno.activity

import android.view.View

internal class AccountPayBackClickListener(private val activity: AccountPayActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
