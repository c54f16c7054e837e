/*
 * Forwards a view click to the DashboardAdapter's listener as onClickItem, with the view and the
 * bundle given at construction.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.dashboard.DashboardBundle

internal class DashboardBundleClickListener(
        private val adapter: DashboardAdapter,
        private val bundle: DashboardBundle) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener.onClickItem(v, bundle)
    }

}
