/*
 * Lazy factory for the fragment-scoped AccessToOthersViewModel, so repeated calls during the
 * fragment's life return the same instance.
 */
package com.solvarel.dmvno.accesstoothers

import androidx.lifecycle.ViewModelProvider

internal class ViewModelInitializer(private val fragment: AccessToOthersFragment) : Function0<AccessToOthersViewModel> {
    override fun invoke(): AccessToOthersViewModel {
        return ViewModelProvider(fragment).get(AccessToOthersViewModel::class.java)
    }
}
