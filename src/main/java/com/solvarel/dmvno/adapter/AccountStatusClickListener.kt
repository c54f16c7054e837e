/*
 * Forwards a status click in normal, clickable mode to onStatusClicked, the same callback that
 * change mode reports.
 */
package com.solvarel.dmvno.adapter

import android.view.View

import com.solvarel.dmvno.model.account.AccountData

internal class AccountStatusClickListener(private val adapter: AccountListAdapter, private val account: AccountData) : View.OnClickListener {
    override fun onClick(view: View) {
        AccountListAdapter.getListener(adapter).onStatusClicked(view, account)
    }
}
