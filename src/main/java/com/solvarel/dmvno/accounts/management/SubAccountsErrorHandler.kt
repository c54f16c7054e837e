/*
 * Error callback that hides progress before passing the exception to the view model's shared
 * exception handler.
 */
package com.solvarel.dmvno.accounts.management

internal class SubAccountsErrorHandler(private val viewModel: MyNumbersViewModel) : Function1<Exception, Unit> {
    override operator fun invoke(it: Exception) {
        viewModel.progressVisible.value = false
        viewModel.exceptionHandler.onError(it)
    }
}
