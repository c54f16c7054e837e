/*
 * Passes a list of extra services to the fragment's setConnectedExtraServices, so a LiveData
 * observer can hand the connected list to the screen.
 */
package com.solvarel.dmvno.services.store

import app.subscriptions.ExtraService

internal class ConnectedServicesFunction(private val fragment: ServicesStoreFragment) :
    Function1<List<ExtraService>, Unit> {

    override fun invoke(extras: List<ExtraService>) {
        dispatchConnectedServices(extras)
    }

    fun dispatchConnectedServices(extras: List<ExtraService>) {
        fragment.setConnectedExtraServices(extras)
    }
}
