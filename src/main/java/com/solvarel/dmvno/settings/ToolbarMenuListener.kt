/*
 * Handles toolbar menu clicks: the logout item calls requestLogout, and every other item is
 * ignored.
 */
package com.solvarel.dmvno.settings

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.solvarel.izi.R

internal class ToolbarMenuListener(private val fragment: SettingsFragment): Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_logout) {
            fragment.viewModelDelegate.requestLogout()
        }
        // Always reports the click as not consumed, even after logout.
        return false
    }
}
