/*
 * Callbacks that SettingsFragment implements for progress, the exit dialog, returning to the
 * launch screen, the item list and item taps.
 */
package com.solvarel.dmvno.settings

import app.settings.SettingsItem
import com.solvarel.dmvno.event.EventMarker

/**
 * The settings screen, typed as an EventMarker.
 */
interface SettingsView : EventMarker {
    fun hideProgress()

    fun navigateBack()

    fun showExitDialog()

    fun showProgress()

    fun setSettingsItems(settingsItems: List<SettingsItem>)

    fun onSettingsItemClicked(settingsItem: SettingsItem)
}
