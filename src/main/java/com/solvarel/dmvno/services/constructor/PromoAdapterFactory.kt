/*
 * Each call builds a new BundleServicesAdapter whose clicks go through
 * InternetBundleServiceClickFunction. It is bound to the fragment's viewModel as read at that
 * moment.
 */
package com.solvarel.dmvno.services.constructor

import com.solvarel.dmvno.services.adapters.BundleServicesAdapter

internal class PromoAdapterFactory(private val fragment: ServicesConstructorFragment) : () -> BundleServicesAdapter {

    override fun invoke(): BundleServicesAdapter {
        return BundleServicesAdapter(
            InternetBundleServiceClickFunction(
                fragment.viewModel
            )
        )
    }
}
