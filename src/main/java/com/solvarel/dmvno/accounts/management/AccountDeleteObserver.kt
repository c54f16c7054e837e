/*
 * Passes the account that an observed event yields to the fragment's requestOrder. When
 * getContentIfNotHandled returns null, the call is skipped.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer
import app.account.Account
import com.solvarel.dmvno.event.Event

internal class AccountDeleteObserver(
    private val fragment: MyNumbersFragment
) : Observer<Event<Account>> {
    override fun onChanged(event: Event<Account>) {
        event.getContentIfNotHandled()?.let(fragment::requestOrder)
    }
}
