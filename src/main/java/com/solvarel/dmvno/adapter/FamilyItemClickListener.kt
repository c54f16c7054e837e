/*
 * Reports a family row click to the adapter's listener, with the row position fixed when the row
 * was bound.
 */
package com.solvarel.dmvno.adapter

import android.view.View

internal class FamilyItemClickListener(
 private val adapter: FamilyDescAdapter,
 private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onChooseItem(v, position)
    }

}
