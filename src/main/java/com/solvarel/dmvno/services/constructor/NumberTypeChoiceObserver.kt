/*
 * Opens the number-type choice whenever an event yields content; the Boolean is not checked, so
 * false opens it too.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

internal class NumberTypeChoiceObserver(private val fragment: ServicesConstructorFragment) : Observer<Event<Boolean>> {
    override fun onChanged(choiceEvent: Event<Boolean>) {
        choiceEvent.getContentIfNotHandled()?.let { fragment.openNumberTypeChoice() }
    }
}
