/*
 * Observes a Boolean flag and calls the fragment's showPromoApplied only for true; false does
 * nothing.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer

internal class AdapterRefreshObserver(
    private val fragment: ServicesConstructorFragment
) : Observer<Boolean> {
    override fun onChanged(refresh: Boolean) {
        if (refresh) {
            fragment.showPromoApplied()
        }
    }
}
