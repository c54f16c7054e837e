/*
 * Function object that hands a list of bundle services straight to the fragment's
 * showCallsServices.
 */
package com.solvarel.dmvno.services.constructor

import app.subscriptions.BundleService

internal class CallsBundleServicesSetter(
    private val fragment: ServicesConstructorFragment
) : (List<BundleService>) -> Unit {
    override fun invoke(services: List<BundleService>) {
        fragment.showCallsServices(services)
    }
}
