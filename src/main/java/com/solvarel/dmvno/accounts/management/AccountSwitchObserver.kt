/*
 * Hands the account that an observed event yields to the fragment's openDashboard. A null result
 * from getContentIfNotHandled skips the call.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer
import app.account.Account
import com.solvarel.dmvno.event.Event

internal class AccountSwitchObserver(
    private val fragment: MyNumbersFragment
) : Observer<Event<Account>> {
    override fun onChanged(event: Event<Account>) {
        event.getContentIfNotHandled()?.let(fragment::openDashboard)
    }
}
