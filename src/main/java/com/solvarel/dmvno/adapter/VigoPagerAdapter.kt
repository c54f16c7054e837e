package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.solvarel.dmvno.databinding.ItemVigoReportBinding
import com.solvarel.izi.R

/**
 * Pages of the network-quality report's introduction: each shows a title, a description and the
 * network kind it speaks of, from the vigo_* arrays; backgroundResources gives each page's
 * background, one entry per page.
 */
class VigoPagerAdapter(context: Context?) : PagerAdapter() {

    private val titles = context?.resources?.getStringArray(R.array.vigo_titles) ?: emptyArray()
    private val descriptions = context?.resources?.getStringArray(R.array.vigo_descriptions) ?: emptyArray()
    private val networks = context?.resources?.getStringArray(R.array.vigo_networks) ?: emptyArray()

    fun backgroundResources(): IntArray =
        intArrayOf(R.color.vigo_page_first, R.color.vigo_page_second, R.color.vigo_page_third)

    override fun getCount(): Int = titles.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemVigoReportBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.title.text = titles[position]
        binding.description.text = descriptions[position]
        binding.tv3G4G.text = networks[position]
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
