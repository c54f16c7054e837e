/*
 * Passes a tap on an answer row's status label to onAnswerClickCallback with the account it was
 * built for.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.View
import app.account.Account

class AnswerClickListener(
    private val holder: AnswerRequestAdapter.AnswerViewHolder,
    private val account: Account
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.onAnswerClickCallback(account)
    }

}
