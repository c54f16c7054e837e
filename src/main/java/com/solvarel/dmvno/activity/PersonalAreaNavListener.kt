/*
 * Forwards bottom navigation selections to the activity's view model, which switches tabs through
 * the fragment manager. Its boolean result decides whether the item is shown as selected.
 */
package com.solvarel.dmvno.activity

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvarel.dmvno.viewmodel.PersonalAreaViewModel

internal class PersonalAreaNavListener(private val activity: PersonalAreaActivity) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val viewModel: PersonalAreaViewModel = activity.viewModel
        return viewModel.selectBottomTab(activity.supportFragmentManager, item.itemId)
    }
}
