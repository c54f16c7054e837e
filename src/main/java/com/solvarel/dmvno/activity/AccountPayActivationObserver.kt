/*
 * Hides the progress view whenever the observed activation changes, and only for a non-null
 * activation asks the view model to move the activity on to the activation status.
 */
package com.solvarel.dmvno.activity

import android.view.View
import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.SIMActivation

internal class AccountPayActivationObserver(private val activity: AccountPayActivity) :
    Observer<SIMActivation> {
    override fun onChanged(activation: SIMActivation?) {
        (activity.getProgress()!!).visibility = View.GONE
        if (activation != null) {
            (activity.getViewModel()!!).transferToActivationStatus(activity)
        }
    }
}
