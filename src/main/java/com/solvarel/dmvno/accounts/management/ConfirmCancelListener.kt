/*
 * Handles a dialog button by asking the fragment's view model to delete the account given at
 * construction. The button index is ignored.
 */
package com.solvarel.dmvno.accounts.management

import android.content.DialogInterface
import app.account.Account

internal class ConfirmCancelListener(
    private val fragment: MyNumbersFragment,
    private val account: Account
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        fragment.viewModel.deleteAccount(account)
    }
}
