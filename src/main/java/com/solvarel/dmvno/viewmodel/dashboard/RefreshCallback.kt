package com.solvarel.dmvno.viewmodel.dashboard

/** A page of the dashboard asks its container to load the dashboard again. */
interface RefreshCallback {
    fun requestRefresh()
}
