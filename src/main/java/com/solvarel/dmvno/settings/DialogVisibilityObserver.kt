/*
 * Shows the fragment's exit dialog for every non-null event content, whether that content is true
 * or false.
 */
package com.solvarel.dmvno.settings

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

internal class DialogVisibilityObserver(
    private val fragment: SettingsFragment
) : Observer<Event<Boolean>> {

    override fun onChanged(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let {
            this.fragment.showExitDialog()
        }
    }
}
