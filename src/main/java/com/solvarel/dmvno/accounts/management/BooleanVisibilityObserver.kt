/*
 * Shows the fragment's progress indicator for true and hides it for false. A null emission leaves
 * the indicator in its current state.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer

internal class BooleanVisibilityObserver(
    private val fragment: MyNumbersFragment
) : Observer<Boolean?> {
    override fun onChanged(progress: Boolean?) {
        when {
            progress == true -> fragment.showProgress()
            progress == false -> fragment.hideProgress()
        }
    }
}
