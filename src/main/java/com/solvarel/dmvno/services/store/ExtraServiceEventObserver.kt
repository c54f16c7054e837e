/*
 * Opens the details flow for an extra service when the view model's selection LiveData emits. A
 * null wrapper, or a null result from getContentIfNotHandled, shows nothing.
 */
package com.solvarel.dmvno.services.store

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event
import app.subscriptions.ExtraService

internal class ExtraServiceEventObserver(private val fragment: ServicesStoreFragment) :
    Observer<Event<ExtraService>> {

    override fun onChanged(eventWrapper: Event<ExtraService>?) {
        val extra = eventWrapper?.getContentIfNotHandled()

        if (extra != null) {
            fragment.showExtraServiceDetails(extra)
        }
    }
}
