/*
 * Sends a warning tap to the adapter's listener through onClickWarning, with the bound position.
 */
package com.solvarel.dmvno.adapter

import android.view.View

internal class BundleWarningClickListener(private val adapter: BundleAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener.onClickWarning(view, position)
    }
}
