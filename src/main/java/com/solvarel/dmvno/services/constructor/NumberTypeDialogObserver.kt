/*
 * Starts the number-type screen whenever an event yields content; the Boolean is ignored, so false
 * triggers it as well.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

internal class NumberTypeDialogObserver(private val fragment: ServicesConstructorFragment) : Observer<Event<Boolean>> {
    override fun onChanged(dialogEvent: Event<Boolean>) {
        dialogEvent.getContentIfNotHandled()?.let { fragment.openNumberTypeDialog() }
    }
}
