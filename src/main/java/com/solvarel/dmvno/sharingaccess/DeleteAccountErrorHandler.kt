/*
 * The failure path for deleting an account: clears the loading flag, then hands the exception to
 * the view model's exceptionHandler.
 */
package com.solvarel.dmvno.sharingaccess

internal data class DeleteAccountErrorHandler(private val viewModel: SharingAccessViewModel) {
    fun onError(it: Exception) {
        viewModel.loading.value = false
        viewModel.exceptionHandler.onError(it)
    }
}
