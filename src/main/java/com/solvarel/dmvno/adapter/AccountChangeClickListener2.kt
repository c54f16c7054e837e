/*
 * Edit-button click handler: each tap reads the adapter's current listener and calls onChangeItem
 * with the account captured when the row was bound.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.account.AccountData

class AccountChangeClickListener2(private val adapter: AccountAdapter,
                                  private val account: AccountData): View.OnClickListener {

    override fun onClick(view: View) {
        val listener: AccountAdapter.AccountActionListener = adapter.listener
        listener.onChangeItem(view, account)
    }
}
