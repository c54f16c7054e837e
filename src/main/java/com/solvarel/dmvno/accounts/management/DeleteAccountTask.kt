/*
 * Suspending task that calls the repository's resumeService with the stored PHONE number and the
 * captured account's id, returning the optional localized message it yields.
 */
package com.solvarel.dmvno.accounts.management

import android.app.Application
import app.localization.LocalizedString
import app.account.Account
import com.solvarel.dmvno.util.SharedPrefs
internal class DeleteAccountTask(private val viewModel: MyNumbersViewModel, private val task: Account) : suspend () -> LocalizedString? {
    override suspend fun invoke(): LocalizedString? = viewModel.accountsRepository.resumeService(SharedPrefs.getString(viewModel.getApplication<Application>(), "PHONE"), task.accountId)
}
