/*
 * Sends a row tap to the ParameterAdapter's listener with the view and the bound position.
 */
package com.solvarel.dmvno.adapter

import android.view.View

internal class ParameterItemClickListener(private val adapter: ParameterAdapter, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener.onClickItem(view, position)
    }
}
