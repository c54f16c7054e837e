/*
 * Each call creates a new SubscriptionServicesAdapter, routing item clicks through
 * SubscriptionClickHandler to the fragment's current viewModel.
 */
package com.solvarel.dmvno.services.constructor

import com.solvarel.dmvno.services.adapters.SubscriptionServicesAdapter

internal class SubscriptionAdapterFactory(private val fragment: ServicesConstructorFragment) : () -> SubscriptionServicesAdapter {

    override fun invoke(): SubscriptionServicesAdapter {
        return SubscriptionServicesAdapter(
            SubscriptionClickHandler(fragment.viewModel)
        )
    }
}
