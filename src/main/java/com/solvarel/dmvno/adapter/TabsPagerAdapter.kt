/*
 * Keeps parallel lists of fragments and titles for a view pager. addFragment appends to both, so
 * index i in each belongs to the same page.
 */
package com.solvarel.dmvno.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A null FragmentManager makes this constructor throw.
 */
class TabsPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance, not a new fragment.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
