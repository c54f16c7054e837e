/*
 * Forwards a click on the status view in change mode to the adapter's listener as onStatusClicked,
 * with the account captured at bind time.
 */
package com.solvarel.dmvno.adapter

import android.view.View

import com.solvarel.dmvno.model.account.AccountData

internal class AccountChangeClickListener(private val adapter: AccountListAdapter, private val account: AccountData) : View.OnClickListener {
    override fun onClick(view: View) {
        AccountListAdapter.getListener(adapter).onStatusClicked(view, account)
    }
}
