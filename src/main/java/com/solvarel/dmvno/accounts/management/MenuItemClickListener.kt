/*
 * Maps toolbar menu clicks to refresh calls on the fragment's view model: the edit item starts
 * refreshing and the cancel item stops it. Returning true marks the click as consumed, and any
 * other item returns false.
 */
package com.solvarel.dmvno.accounts.management

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.solvarel.izi.R

internal class MenuItemClickListener(
    private val fragment: MyNumbersFragment
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The edit item starts refreshing and consumes the click.
            R.id.item_edit -> {
                fragment.viewModel.startRefreshing()
                true
            }
            // The cancel item stops refreshing, which undoes the edit branch.
            R.id.item_cancel -> {
                fragment.viewModel.stopRefreshing()
                true
            }
            else -> false
        }
    }
}
