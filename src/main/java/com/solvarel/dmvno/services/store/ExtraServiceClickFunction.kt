/*
 * Turns a tapped extra service into a call to the view model's onExtraServiceClicked; invoke and
 * dispatchExtraServiceClick do the same thing.
 */
package com.solvarel.dmvno.services.store

import app.subscriptions.ExtraService

internal class ExtraServiceClickFunction(private val viewModel: ServicesStoreViewModel) :
    Function1<ExtraService, Unit> {

    override fun invoke(extra: ExtraService) {
        dispatchExtraServiceClick(extra)
    }

    fun dispatchExtraServiceClick(extra: ExtraService) {
        viewModel.onExtraServiceClicked(extra)
    }
}
