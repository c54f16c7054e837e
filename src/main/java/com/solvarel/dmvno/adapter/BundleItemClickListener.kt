/*
 * Sends a row tap to the adapter's listener with the view and the bound position.
 */
package com.solvarel.dmvno.adapter

import android.view.View

internal class BundleItemClickListener(private val adapter: BundleAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener.onClickItem(view, position)
    }
}
