package com.solvarel.dmvno.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * The dashboard's pages, one per kind: a page added again stays where it is, a new page of the
 * same kind takes the old one's place. Each page is named by its kind ("DASHBOARD", "ROAMING").
 */
class DashboardPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val pages = mutableListOf<Fragment>()
    private var pager: ViewPager2? = null

    fun addFragment(fragment: Fragment) {
        val index = pages.indexOfFirst { it.javaClass == fragment.javaClass }
        if (index < 0) pages.add(fragment) else pages[index] = fragment
    }

    /** Shows the page of that name, when there is one. */
    fun selectFragment(fragmentName: String) {
        val index = pages.indexOfFirst { name(it) == fragmentName }
        if (index >= 0) pager?.currentItem = index
    }

    private fun name(fragment: Fragment) = fragment.javaClass.simpleName.removeSuffix("Fragment").uppercase()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        pager = recyclerView.parent as? ViewPager2
    }

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int) = pages[position]

    override fun getItemId(position: Int) = System.identityHashCode(pages[position]).toLong()

    override fun containsItem(itemId: Long) = pages.any { System.identityHashCode(it).toLong() == itemId }
}
