/*
 * Passes a list of extra services to the fragment's setAvailableExtraServices, so a LiveData
 * observer can hand the available list to the screen.
 */
package com.solvarel.dmvno.services.store

import app.subscriptions.ExtraService

internal class AvailableServicesFunction(private val fragment: ServicesStoreFragment) :
    Function1<List<ExtraService>, Unit> {

    override fun invoke(extras: List<ExtraService>) {
        dispatchAvailableServices(extras)
    }

    fun dispatchAvailableServices(extras: List<ExtraService>) {
        fragment.setAvailableExtraServices(extras)
    }
}
