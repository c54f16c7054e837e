/*
 * Builds the adapter for the available-services list on demand, routing each item tap through an
 * ExtraServiceClickFunction to the fragment's view model.
 */
package com.solvarel.dmvno.services.store

import com.solvarel.dmvno.services.adapters.AvailableExtraServicesAdapter

internal class AvailableAdapterFactory(private val fragment: ServicesStoreFragment) :
    Function0<AvailableExtraServicesAdapter> {

    override fun invoke(): AvailableExtraServicesAdapter {
        return AvailableExtraServicesAdapter(ExtraServiceClickFunction(ServicesStoreFragment.getViewModelOf(fragment)))
    }
}
