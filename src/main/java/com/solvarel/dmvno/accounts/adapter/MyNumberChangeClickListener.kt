/*
 * Passes a tap on a number row's change label to onEditClickCallback; that label is only visible
 * in change mode.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.View
import app.account.Account

class MyNumberChangeClickListener(
    private val holder: MyNumberAdapter.MyNumberViewHolder,
    private val account: Account
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.onEditClickCallback(account)
    }

}
