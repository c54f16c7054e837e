/*
 * Passes a tap on a delete row's status label to onDeleteClickCallback with the account it was
 * built for.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.View
import app.account.Account

class DeleteClickListener(
    private val holder: DeleteRequestAdapter.DeleteViewHolder,
    private val account: Account
) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        holder.adapter.onDeleteClickCallback(account)
    }

}
