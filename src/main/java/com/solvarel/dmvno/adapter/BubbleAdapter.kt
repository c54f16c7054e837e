/*
 * Splits the bubbles into pages of up to nine with chunked and gives each page its own
 * HubCategoryFragment. For example, 20 bubbles give pages of 9, 9 and 2, and an empty list gives
 * no pages.
 */
package com.solvarel.dmvno.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvarel.dmvno.mvvm.hub.HubCategoryFragment
import com.solvarel.dmvno_domain.entities.hub.HubBubbleService

/** The hub's bubbles in pages of nine (three rows of the category grid). */
class BubbleAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var pages: List<List<HubBubbleService>> = emptyList()

    fun setItems(items: List<HubBubbleService>) {
        pages = items.chunked(9)
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size

    /**
     * The new fragment receives its page's bubbles through showCategories right after create,
     * before the adapter returns it.
     */
    override fun createFragment(position: Int) = HubCategoryFragment.create().apply { showCategories(pages[position]) }
}
