/*
 * On click, shows the activity's progress view, cancels the view model's timer and then starts
 * activation, in that order.
 */
package com.solvarel.dmvno.activity

import android.view.View

internal class AccountPayActivationClickListener(private val activity: AccountPayActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        (activity.getProgress()!!).visibility = View.VISIBLE
        (activity.getViewModel()!!).cancelTimer()
        (activity.getViewModel()!!).startActivation()
    }
}
