/*
 * Reports a tap to SettingsAdapter's listener, passing the tapped view and the Question object
 * itself rather than a position, so the receiver gets the item directly.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import app.help.content.Question

class ViewClickListener(private val adapter: SettingsAdapter, private val item: Question) : View.OnClickListener {
    override fun onClick(view: View) {
        SettingsAdapter.getListener(adapter).onItemClick(view, item)
    }
}
