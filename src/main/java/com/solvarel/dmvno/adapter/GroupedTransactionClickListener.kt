/*
 * Click handler for a grouped transaction: each tap reads the listener of the given
 * TransactionAdapter and calls its onChooseItem with the stored transaction.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.detailing.GroupedTransaction

class GroupedTransactionClickListener(private val adapter: TransactionAdapter,
                                      private val transaction: GroupedTransaction): View.OnClickListener {

    override fun onClick(view: View) {
        val listener: TransactionAdapter.TransactionClickListener = adapter.listener
        listener.onChooseItem(view, transaction)
    }
}
