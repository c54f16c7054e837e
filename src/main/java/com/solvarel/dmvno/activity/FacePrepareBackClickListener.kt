/*
 * Makes the screen's back control act like the system back button.
 */
package com.solvarel.dmvno.activity

import android.view.View

internal class FacePrepareBackClickListener(private val activity: FacePrepareActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
