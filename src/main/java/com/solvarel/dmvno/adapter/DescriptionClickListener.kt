/*
 * Reports a tap on a description row, passing the tapped view and the position fixed at bind time
 * to the adapter's chooser.
 */
package com.solvarel.dmvno.adapter

import android.view.View

class DescriptionClickListener(private val adapter: DescriptionAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        DescriptionAdapter.getListener(adapter).onChooseItem(view, position)
    }
}
