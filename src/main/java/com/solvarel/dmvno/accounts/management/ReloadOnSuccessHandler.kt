/*
 * Success callback that hides progress and then reloads sub-accounts; the localized message it
 * receives is not used.
 */
package com.solvarel.dmvno.accounts.management

import app.localization.LocalizedString

internal class ReloadOnSuccessHandler(private val viewModel: MyNumbersViewModel) : Function1<LocalizedString?, Unit> {
    override operator fun invoke(it: LocalizedString?) {
        viewModel.progressVisible.value = false
        MyNumbersViewModel.reloadSubAccounts(viewModel)
    }
}
