/*
 * Pull-to-refresh handler that asks the fragment's view model to reload the extra services.
 */
package com.solvarel.dmvno.services.store

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val fragment: ServicesStoreFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        ServicesStoreFragment.getViewModelOf(fragment).loadExtraServices()
    }
}
