/*
 * Switches the fragment's visible tab on navigation events: Close shows the available services,
 * Continue shows the connected ones, and null or any other event is ignored.
 */
package com.solvarel.dmvno.services.store

import androidx.lifecycle.Observer

internal class ViewStateObserver(private val fragment: ServicesStoreFragment) :
    Observer<ServicesStoreViewModel.NavigationEvent> {

    override fun onChanged(navigationEvent: ServicesStoreViewModel.NavigationEvent?) {
        if (navigationEvent == ServicesStoreViewModel.NavigationEvent.Close) {
            fragment.showAvailableServices()
        } else if (navigationEvent == ServicesStoreViewModel.NavigationEvent.Continue) {
            fragment.showConnectedServices()
        }
    }
}
