package com.solvarel.dmvno.accounts.management

import android.app.Application
import app.data.remote.model.ApiResponse
import app.account.Account
import com.solvarel.dmvno.util.SharedPrefs
internal class DeleteAccountTask(private val viewModel: MyNumbersViewModel, private val task: Account) {
    /**
     * Deletes by accountId for the number cached under PHONE; no limit is sent.
     */
    suspend operator fun invoke(): ApiResponse = viewModel.accountsRepository.deleteAccount(SharedPrefs.getString(viewModel.getApplication<Application>(), "PHONE"), task.accountId)
}
