/*
 * Tells the view model to handle a current-number update on every emission, null included; the
 * number itself is not passed.
 */
package com.solvarel.dmvno.activity

import androidx.lifecycle.Observer

internal class LaunchScreenNumberObserver(private val activity: LaunchScreenActivity) :
    Observer<String> {
    override fun onChanged(number: String?) {
        (activity.getViewModel()!!).handleCurrentNumberResponse()
    }
}
