/*
 * Forwards each SMS bundle service clicked in the adapter, unchanged, to the view model's
 * onSMSBundleServiceClicked, with nothing filtered.
 */
package com.solvarel.dmvno.services.constructor

import app.subscriptions.BundleService

internal class SmsBundleClickHandler(private val viewModel: ServicesConstructorViewModel) :
    (BundleService) -> Unit {

    override fun invoke(p1: BundleService) {
        onSmsBundleServiceSelected(p1)
    }

    private fun onSmsBundleServiceSelected(bundleSmsService: BundleService) {
        viewModel.onSMSBundleServiceClicked(bundleSmsService)
    }
}
