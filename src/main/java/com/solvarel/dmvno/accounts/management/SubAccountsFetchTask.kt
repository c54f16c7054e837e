/*
 * Suspending task that fetches all accounts and keeps, in their fetched order, only those whose
 * status equals the ORDER, MAINACCOUNT or ACCOUNT type name.
 */
package com.solvarel.dmvno.accounts.management

import app.account.Account
import com.solvarel.dmvno.account.AccountType

internal class SubAccountsFetchTask(private val viewModel: MyNumbersViewModel) : suspend () -> List<Account> {
    override suspend fun invoke(): List<Account> = viewModel.accountsRepository.fetchAccounts().filter {
        it.status == AccountType.ORDER.name || it.status == AccountType.MAINACCOUNT.name || it.status == AccountType.ACCOUNT.name
    }
}
