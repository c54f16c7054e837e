/*
 * Mirrors the view model's loading flag on the fragment's swipe-refresh spinner: true shows it,
 * false hides it, and null leaves it unchanged.
 */
package com.solvarel.dmvno.services.store

import androidx.lifecycle.Observer

internal class LoadingStateObserver(private val fragment: ServicesStoreFragment) : Observer<Boolean> {

    override fun onChanged(loading: Boolean?) {
        if (loading == true) {
            fragment.showRefreshing()
        } else if (loading == false) {
            fragment.hideRefreshing()
        }
    }
}
