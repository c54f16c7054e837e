/*
 * Passes every subscription service chosen in the adapter straight to the view model's
 * onSubscriptionServiceClicked, without filtering or altering it.
 */
package com.solvarel.dmvno.services.constructor

import app.subscriptions.SubscriptionService

internal class SubscriptionClickHandler(private val viewModel: ServicesConstructorViewModel) :
    (SubscriptionService) -> Unit {

    override fun invoke(p1: SubscriptionService) {
        onSubscriptionServiceSelected(p1)
    }

    private fun onSubscriptionServiceSelected(subscriptionService: SubscriptionService) {
        viewModel.onSubscriptionServiceClicked(subscriptionService)
    }
}
