/*
 * Passes the settings item from each event to the fragment's onSettingsItemClicked, and skips
 * events whose getContentIfNotHandled returns null.
 */
package com.solvarel.dmvno.settings

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event
import app.settings.SettingsItem

internal class SettingsItemObserver(
    private val fragment: SettingsFragment
) : Observer<Event<SettingsItem>> {

    override fun onChanged(event: Event<SettingsItem>) {
        event.getContentIfNotHandled()?.run {
            fragment.onSettingsItemClicked(this)
        }
    }
}
