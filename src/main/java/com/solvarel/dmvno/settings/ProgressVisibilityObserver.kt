/*
 * Navigates the fragment back for every non-null event content, whatever Boolean the event
 * carries.
 */
package com.solvarel.dmvno.settings

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

internal class ProgressVisibilityObserver(
    private val fragment: SettingsFragment
) : Observer<Event<Boolean>> {

    override fun onChanged(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let {
            this.fragment.navigateBack()
        }
    }
}
