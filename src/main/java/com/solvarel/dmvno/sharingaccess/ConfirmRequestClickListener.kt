/*
 * A dialog click listener that, whatever button index arrives, passes the captured account to the
 * view model's deleteAccount.
 */
package com.solvarel.dmvno.sharingaccess

import android.content.DialogInterface
import app.account.Account

internal data class ConfirmRequestClickListener(
    private val viewModel: SharingAccessFragment,
    private val account: Account
) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        viewModel.viewModelOf.deleteAccount(account)
    }
}
