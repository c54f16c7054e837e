/*
 * Passes each account that an observed event still holds to the fragment's openFamilyUpdate. A
 * null result from getContentIfNotHandled triggers nothing.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer
import app.account.Account
import com.solvarel.dmvno.event.Event

internal class AccountChangeObserver(
    private val fragment: MyNumbersFragment
) : Observer<Event<Account>> {
    override fun onChanged(event: Event<Account>) {
        event.getContentIfNotHandled()?.let(fragment::openFamilyUpdate)
    }
}
