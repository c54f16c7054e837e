package com.solvarel.dmvno.accounts.management

import app.data.remote.model.ApiResponse

/**
 * Reloads whatever the response contains, including a null response.
 */
internal class ReloadOnSuccessHandler(private val viewModel: MyNumbersViewModel) : Function1<ApiResponse?, Unit> {
    override operator fun invoke(it: ApiResponse?) {
        viewModel.progressVisible.value = false
        viewModel.reloadSubAccounts()
    }
}
