/*
 * Handles a tap on a language row. It records the position as selected, redraws all rows so the
 * radios follow it, and only then tells the chooser.
 */
package com.solvarel.dmvno.adapter

import android.view.View

class LanguageClickListener(private val adapter: LanguageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        LanguageAdapter.setSelectedPosition(adapter, position)
        adapter.notifyDataSetChanged()
        adapter.getListener().onChooseItem(view, position)
    }
}
