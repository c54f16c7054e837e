/*
 * On each scroll callback, reads the first and last visible positions from the layout manager and
 * reports them to the scroll listener held by GoldenNumberAdapter2. Nothing is read while the
 * adapter has no scroll listener.
 */
package com.solvarel.dmvno.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(private val adapter: GoldenNumberAdapter2, private val layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (adapter.scrollListener != null) {
            // The layout manager must be a LinearLayoutManager or this cast throws. Either
            // position may be RecyclerView.NO_POSITION (-1) when no item is visible.
            val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            adapter.scrollListener!!.onVisibleRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition)
        }
    }
}
