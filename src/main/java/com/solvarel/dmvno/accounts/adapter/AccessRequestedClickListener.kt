/*
 * Passes a tap on a pending-request row to the adapter's onClickCallback with the account bound at
 * construction.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.View
import app.account.Account

class AccessRequestedClickListener(
    private val holder: AccessRequestedAdapter.RequestedViewHolder,
    private val account: Account
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.onClickCallback(account)
    }

}
