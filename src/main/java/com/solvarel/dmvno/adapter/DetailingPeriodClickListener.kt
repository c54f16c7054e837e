/*
 * Period row click handler: each tap fetches the adapter's current listener and calls onChooseItem
 * with the period stored when the row was bound.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.detailing.DetailingPeriod

class DetailingPeriodClickListener(private val adapter: DetailingPeriodAdapter,
                                   private val period: DetailingPeriod): View.OnClickListener {

    override fun onClick(view: View) {
        val listener: DetailingPeriodAdapter.DetailingPeriodListener = adapter.listener
        listener.onChooseItem(view, period)
    }
}
