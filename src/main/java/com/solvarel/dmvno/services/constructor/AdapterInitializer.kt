/*
 * Invoking it builds a BundleServicesAdapter whose item clicks call onCallsBundleServiceClicked on
 * the fragment's view model, read when invoke runs.
 */
package com.solvarel.dmvno.services.constructor

import com.solvarel.dmvno.services.adapters.BundleServicesAdapter

internal class AdapterInitializer(
    private val fragment: ServicesConstructorFragment
) : () -> BundleServicesAdapter {
    override fun invoke() = BundleServicesAdapter(
        fragment.viewModel::onCallsBundleServiceClicked
    )
}
