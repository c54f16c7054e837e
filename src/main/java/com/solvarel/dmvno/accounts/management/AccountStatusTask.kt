package com.solvarel.dmvno.accounts.management

import android.app.Application
import app.account.Account
import com.solvarel.dmvno_domain.entities.user.AccountStatus
import com.solvarel.dmvno.util.SharedPrefs
internal class AccountStatusTask(private val viewModel: MyNumbersViewModel, private val task: Account) {
    /**
     * A null limit is sent as -1; the phone comes from the cached PHONE value.
     */
    suspend operator fun invoke(): AccountStatus = viewModel.accountsRepository.getAccountStatus(SharedPrefs.getString(viewModel.getApplication<Application>(), "PHONE"), task.limit?:-1)
}
