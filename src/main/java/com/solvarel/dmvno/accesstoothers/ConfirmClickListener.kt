/*
 * Dialog button handler that asks the fragment's view model to delete the captured account; the
 * pressed button's `which` value is ignored.
 */
package com.solvarel.dmvno.accesstoothers

import android.content.DialogInterface
import app.account.Account

internal class ConfirmClickListener(private val fragment: AccessToOthersFragment, private val accountTask: Account) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.deleteAccount(accountTask)
    }
}
