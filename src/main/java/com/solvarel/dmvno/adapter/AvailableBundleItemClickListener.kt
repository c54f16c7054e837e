/*
 * Forwards a row tap to the adapter's listener with the bundle, which may be null, and the
 * position captured when the row was bound.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.dashboard.AvailableBundle

internal class AvailableBundleItemClickListener(private val listener: AvailableBundleAdapter.AvailableBundleClickListener, private val bundle: AvailableBundle?, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.onItemClick(bundle, position)
    }
}
