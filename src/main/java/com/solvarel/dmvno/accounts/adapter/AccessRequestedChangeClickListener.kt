/*
 * Passes a status-label tap to onChangeClickCallback with the bound account, but only while the
 * adapter's changeMode is true.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.View
import app.account.Account

class AccessRequestedChangeClickListener(
    private val holder: AccessRequestedAdapter.RequestedViewHolder,
    private val account: Account
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (holder.adapter.changeMode) {
            holder.adapter.onChangeClickCallback(account)
        }
    }

}
