/*
 * Forwards each internet bundle service it receives to onInternetBundleServiceClicked on the view
 * model it holds directly, not through a fragment.
 */
package com.solvarel.dmvno.services.constructor

import app.subscriptions.BundleService

internal class InternetBundleServiceClickFunction(
    private val viewModel: ServicesConstructorViewModel
) : (BundleService) -> Unit {
    override fun invoke(
        internetBundleService: BundleService
    ) {
        viewModel.onInternetBundleServiceClicked(internetBundleService)
    }
}
