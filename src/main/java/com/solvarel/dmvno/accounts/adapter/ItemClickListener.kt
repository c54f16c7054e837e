/*
 * Forwards a click to the holder's adapter through its onClick, passing the settings item given at
 * construction.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.View
import app.settings.SettingsItem

class ItemClickListener(
    private val holder: SettingsAdapter.SettingsViewHolder,
    private val item: SettingsItem
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.onClick(item)
    }

}
