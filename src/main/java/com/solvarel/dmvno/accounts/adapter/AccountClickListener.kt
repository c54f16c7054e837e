/*
 * Passes a tap on a granted-access row to the adapter's onClickCallback with the account it was
 * built for.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.View
import app.account.Account

class AccountClickListener(
    private val holder: AccessGrantedAdapter.GrantedViewHolder,
    private val account: Account
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.onClickCallback(account)
    }

}
