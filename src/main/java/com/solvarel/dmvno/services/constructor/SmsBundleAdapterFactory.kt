/*
 * Each call creates a new BundleServicesAdapter whose item clicks reach the fragment's current
 * viewModel through SmsBundleClickHandler.
 */
package com.solvarel.dmvno.services.constructor

import com.solvarel.dmvno.services.adapters.BundleServicesAdapter

internal class SmsBundleAdapterFactory(private val fragment: ServicesConstructorFragment) : () -> BundleServicesAdapter {

    override fun invoke(): BundleServicesAdapter {
        return BundleServicesAdapter(
            SmsBundleClickHandler(
                fragment.viewModel
            )
        )
    }
}
