/*
 * Function object that passes a list of bundle services unchanged to the fragment's
 * showSmsServices.
 */
package com.solvarel.dmvno.services.constructor

import app.subscriptions.BundleService

internal class SmsBundleServicesSetter(
    private val fragment: ServicesConstructorFragment
) : (List<BundleService>) -> Unit {
    override fun invoke(services: List<BundleService>) {
        fragment.showSmsServices(services)
    }
}
