/*
 * Opens the offers screen on the fragment once an observed event yields content. The Boolean value
 * is ignored, so true and false act alike.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

internal class BooleanFormObserver(
    private val fragment: MyNumbersFragment
) : Observer<Event<Boolean>> {
    override fun onChanged(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let { fragment.openOffers() }
    }
}
