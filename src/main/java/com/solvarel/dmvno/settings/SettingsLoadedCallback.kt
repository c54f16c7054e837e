/*
 * Acts as the success callback for the settings fetch and stores the loaded list in the view
 * model's settingsItems.
 */
package com.solvarel.dmvno.settings

import app.settings.SettingsItem

internal class SettingsLoadedCallback(private val viewModel: SettingsViewModel) : (List<SettingsItem>) -> Unit {

    override fun invoke(p1: List<SettingsItem>) {
        viewModel.settingsItems.value = p1
    }
}
