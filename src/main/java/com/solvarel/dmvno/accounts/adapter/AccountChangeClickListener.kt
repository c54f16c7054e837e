/*
 * Passes a tap on a granted row's change label to onChangeClickCallback; that label is only
 * visible in change mode.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.View
import app.account.Account

class AccountChangeClickListener(
    private val holder: AccessGrantedAdapter.GrantedViewHolder,
    private val account: Account
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.onChangeClickCallback(account)
    }

}
