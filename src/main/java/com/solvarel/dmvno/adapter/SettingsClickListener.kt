/*
 * Passes a tap on a hotspot row to the SettingsAdapter2 chooser, with the tapped view and the
 * position captured when the row was bound.
 */
package com.solvarel.dmvno.adapter

import android.view.View

class SettingsClickListener(private val adapter: SettingsAdapter2, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        SettingsAdapter2.getListener(adapter).onChooseItem(view, position)
    }
}
