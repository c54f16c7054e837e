/*
 * Forwards a click on a whole account row to the adapter's listener as onChooseItem, with the
 * account captured at bind time.
 */
package com.solvarel.dmvno.adapter

import android.view.View

import com.solvarel.dmvno.model.account.AccountData

internal class AccountItemClickListener(private val adapter: AccountListAdapter, private val account: AccountData) : View.OnClickListener {
    override fun onClick(view: View) {
        AccountListAdapter.getListener(adapter).onChooseItem(view, account)
    }
}
