/*
 * Builds the connected-services adapter on demand. Its item taps go through an
 * ExtraServiceClickHandler to the fragment's view model, which is fetched when invoke runs.
 */
package com.solvarel.dmvno.services.store

import com.solvarel.dmvno.services.adapters.ConnectedExtraServicesAdapter

internal class ConnectedAdapterFactory(private val fragment: ServicesStoreFragment) :
    Function0<ConnectedExtraServicesAdapter> {

    override fun invoke(): ConnectedExtraServicesAdapter {
        return ConnectedExtraServicesAdapter(
            ExtraServiceClickHandler(ServicesStoreFragment.getViewModelOf(fragment))
        )
    }
}
