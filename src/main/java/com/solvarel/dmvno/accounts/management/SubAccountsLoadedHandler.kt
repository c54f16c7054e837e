/*
 * Success callback that hides progress, publishes the loaded accounts, and may enable the add
 * button.
 */
package com.solvarel.dmvno.accounts.management

import app.account.Account
import com.solvarel.dmvno.account.AccountType

internal class SubAccountsLoadedHandler(private val viewModel: MyNumbersViewModel) : Function1<List<Account>, Unit> {
    override operator fun invoke(it: List<Account>) {
        viewModel.progressVisible.value = false
        viewModel.accounts.value = it
        // The add button is enabled only when no account has ORDER status; otherwise the flag
        // keeps its previous value rather than being set false.
        if (it.find { it.status == AccountType.ORDER.name} == null) {
            viewModel.addButtonEnabled.value = true
        }
    }
}
