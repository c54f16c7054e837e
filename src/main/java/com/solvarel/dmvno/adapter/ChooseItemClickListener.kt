/*
 * Reports a click to TransactionAdapter2's listener as onChooseItem, using the position captured
 * when the listener was made.
 */
package com.solvarel.dmvno.adapter

import android.view.View

internal class ChooseItemClickListener(
 private val adapter: TransactionAdapter2,
 private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onChooseItem(v, position)
    }

}
