/*
 * Creates or reuses the fragment-scoped view model, and sets isNewUser to the inverse of the
 * SIGN_UP argument; it needs an attached activity.
 */
package com.solvarel.dmvno.settings

import androidx.lifecycle.ViewModelProvider

internal class SettingsViewModelLazy(private val fragment: SettingsFragment) : () -> SettingsViewModel {

    override fun invoke(): SettingsViewModel {
        val application = this.fragment.activity!!.application
        // If the arguments or the key are missing, the result is false, so isNewUser becomes true.
        val signUp = this.fragment.arguments?.getBoolean("SIGN_UP") ?: false
        val factory = SettingsViewModel.Factory(application, !signUp)
        return ViewModelProvider(this.fragment, factory).get(SettingsViewModel::class.java)
    }
}
