/*
 * Passes a document row click to the adapter's DocumentClickListener, with the position fixed at
 * bind time.
 */
package com.solvarel.dmvno.adapter

import android.view.View

internal class DocumentItemClickListener(
 private val adapter: DocumentListAdapter,
 private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        DocumentListAdapter.getListener(adapter).onChooseItem(v, position)
    }

}
