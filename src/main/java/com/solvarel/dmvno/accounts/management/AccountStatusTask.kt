/*
 * Suspending task that fetches the balance charge for the phone number stored under PHONE, passing
 * the captured account's limit, or -1 when that limit is null.
 */
package com.solvarel.dmvno.accounts.management

import android.app.Application
import app.account.Account
import app.account.Charge2
import com.solvarel.dmvno.util.SharedPrefs
internal class AccountStatusTask(private val viewModel: MyNumbersViewModel, private val task: Account) : suspend () -> Charge2 {
    override suspend fun invoke(): Charge2 = viewModel.accountsRepository.fetchBalance(SharedPrefs.getString(viewModel.getApplication<Application>(), "PHONE"), task.limit?:-1)
}
