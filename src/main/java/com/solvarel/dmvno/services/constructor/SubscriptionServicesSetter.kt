/*
 * Function object that passes a list of subscription services unchanged to the fragment's
 * showSubscriptionServices.
 */
package com.solvarel.dmvno.services.constructor

import app.subscriptions.SubscriptionService

internal class SubscriptionServicesSetter(
    private val fragment: ServicesConstructorFragment
) : (List<SubscriptionService>) -> Unit {
    override fun invoke(services: List<SubscriptionService>) {
        fragment.showSubscriptionServices(services)
    }
}
