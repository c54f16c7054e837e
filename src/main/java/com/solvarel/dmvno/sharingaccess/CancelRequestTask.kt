/*
 * A suspending call for one account that reads the phone value stored under the PHONE key through
 * SharedPrefs. It passes that value and the account's id to the repository's suspendService. The
 * preference is read again on every create call, not when the task is built.
 */
package com.solvarel.dmvno.sharingaccess

import android.app.Application
import com.solvarel.dmvno.util.SharedPrefs
import app.account.Account

 data class CancelRequestTask(
    private val viewModel: SharingAccessViewModel,
    private val account: Account
) {
    suspend fun create() =
        viewModel
            .accountsRepository
            .suspendService(
                SharedPrefs.getString(viewModel.getApplication<Application>(), "PHONE"),
                account.accountId
            )
}
