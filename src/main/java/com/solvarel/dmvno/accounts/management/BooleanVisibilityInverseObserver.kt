/*
 * Switches the fragment to cancel mode for true and to edit mode for false. A null value matches
 * no branch and changes nothing.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer

internal class BooleanVisibilityInverseObserver(
    private val fragment: MyNumbersFragment
) : Observer<Boolean?> {
    override fun onChanged(isCancelable: Boolean?) {
        when {
            isCancelable == true -> fragment.showCancelMode()
            isCancelable == false -> fragment.showEditMode()
        }
    }
}
