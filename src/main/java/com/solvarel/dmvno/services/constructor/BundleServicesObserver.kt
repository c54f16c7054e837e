/*
 * Forwards each new list of bundle services to the fragment, which shows them in the internet row.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer
import app.subscriptions.BundleService

internal class BundleServicesObserver(private val fragment: ServicesConstructorFragment) : Observer<List<BundleService>> {
    override fun onChanged(services: List<BundleService>) = fragment.showInternetServices(services)
}
