/*
 * Opens the new-number screen when an observed Boolean event yields content. The value is not
 * read, so true and false act alike.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

internal class ProgressShowObserver(
    private val fragment: MyNumbersFragment
) : Observer<Event<Boolean>> {
    override fun onChanged(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let { fragment.openNewNumber() }
    }
}
