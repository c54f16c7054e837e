package com.solvarel.dmvno.activity

import android.view.View
import androidx.lifecycle.Observer
import k.U

internal class AccountPayESimObserver(private val activity: AccountPayActivity) :
    Observer<U> {
    /**
     * Progress always hides. Any non-null response, whatever its content, moves to eSIM replace
     * status.
     */
    override fun onChanged(response: U?) {
        (activity.getProgress()!!).visibility = View.GONE
        if (response != null) {
            (activity.getViewModel()!!).transferToESIMReplaceStatus(activity)
        }
    }
}
