package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.solvarel.izi.R

/**
 * Pages of the onboarding carousel, drawn with the onboarding's page layouts; titles and
 * descriptions hold each page's texts (string ids, one per page), which the screen shows below the
 * pager.
 */
class OnBoardingPagerAdapter(private val context: Context?) : PagerAdapter() {

    val titles = listOf(R.string.on_boarding_title_order, R.string.on_boarding_title_bundles, R.string.on_boarding_title_top_up)
    val descriptions = listOf(R.string.on_boarding_description_order, R.string.on_boarding_description_bundles,
            R.string.on_boarding_description_top_up)
    private val pages = listOf(R.layout.fragment_on_boarding_first, R.layout.fragment_on_boarding_second, R.layout.fragment_on_boarding_third)

    override fun getCount(): Int = titles.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context ?: container.context).inflate(pages[position], container, false)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
