/*
 * Sends the account that an observed event yields to the fragment's showAccountOptions. Nothing
 * happens when getContentIfNotHandled returns null.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer
import app.account.Account
import com.solvarel.dmvno.event.Event

internal class AccountSelectedObserver(
    private val fragment: MyNumbersFragment
) : Observer<Event<Account>> {
    override fun onChanged(event: Event<Account>) {
        event.getContentIfNotHandled()?.let(fragment::showAccountOptions)
    }
}
