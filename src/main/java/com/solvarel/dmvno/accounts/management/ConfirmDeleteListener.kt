/*
 * Handles a dialog button by passing its constructor-bound account to the view model's
 * requestAddAccount, whichever button index arrives.
 */
package com.solvarel.dmvno.accounts.management

import android.content.DialogInterface
import app.account.Account

internal class ConfirmDeleteListener(
    private val fragment: MyNumbersFragment,
    private val account: Account
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        fragment.viewModel.requestAddAccount(account)
    }
}
