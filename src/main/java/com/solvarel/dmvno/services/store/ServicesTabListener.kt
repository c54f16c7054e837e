/*
 * Turns user tab selections into view-model calls: position 0 calls onBackClicked, position 1
 * calls onContinueClicked, and a null tab or any other position does nothing. Unselect and
 * reselect events are ignored.
 */
package com.solvarel.dmvno.services.store

import com.google.android.material.tabs.TabLayout

class ServicesTabListener(private val fragment: ServicesStoreFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                ServicesStoreFragment.getViewModelOf(fragment).onBackClicked()
            }

            1 -> {
                ServicesStoreFragment.getViewModelOf(fragment).onContinueClicked()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
