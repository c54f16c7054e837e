package com.solvarel.dmvno.settings

import app.settings.SettingsItem
import com.solvarel.dmvno.event.EventTag

/**
 * Commands of the settings screen, tagged as an EventTag.
 */
interface SettingsPresenter : EventTag {
    fun requestLogout()

    fun performLogout()

    fun selectSettingsItem(settingsItem: SettingsItem)
}
