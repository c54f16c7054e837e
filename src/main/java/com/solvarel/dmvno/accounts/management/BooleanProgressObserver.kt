/*
 * Shows the add-account button for true and hides it for false. A null value matches neither
 * branch, so the button stays as it was.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer

internal class BooleanProgressObserver(
    private val fragment: MyNumbersFragment
) : Observer<Boolean?> {
    override fun onChanged(isCancelable: Boolean?) {
        when {
            isCancelable == true -> fragment.showAddAccountButton()
            isCancelable == false -> fragment.hideAddAccountButton()
        }
    }
}
