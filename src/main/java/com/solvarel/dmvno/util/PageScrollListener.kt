package com.solvarel.dmvno.util

import androidx.viewpager.widget.ViewPager

/** A page-change listener whose callbacks do nothing until overridden. */
open class PageScrollListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
