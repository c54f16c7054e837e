/*
 * The success path for cancelling a request: clears the view model's loading flag first, then
 * calls its onRefreshed.
 */
package com.solvarel.dmvno.sharingaccess

import app.localization.LocalizedString

internal data class CancelRequestSuccessHandler(private val viewModel: SharingAccessViewModel) {
    fun onSuccess(result: LocalizedString) {
        viewModel.loading.value = false
        viewModel.onRefreshed()
    }
}
