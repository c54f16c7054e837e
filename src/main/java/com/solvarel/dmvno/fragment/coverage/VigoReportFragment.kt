/*
 * Shows a swipeable set of pages with a row of dot indicators, and the screen background changes
 * to match the current page. onCreateView builds everything in a fixed order. The pager comes
 * first because it creates the adapter, then the close button and background view, and last the
 * indicators, which need the adapter's page count. onViewCreated marks the first dot, and after
 * that a page change listener updates the dots and the background together. The action bar is
 * hidden while the fragment is resumed and shown again when it stops.
 */
package com.solvarel.dmvno.fragment.coverage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.solvarel.dmvno.adapter.VigoPagerAdapter
import com.solvarel.izi.R
import com.solvarel.dmvno.fragment.base.BaseFragment

class VigoReportFragment : BaseFragment() {

    companion object Factory {
        fun newInstance(bundle: Bundle?): BaseFragment {
            return VigoReportFragment()
                .apply {
                    arguments = bundle
                }
        }
    }

    /**
     * This also assigns layoutVigoIndicator and adapter, which createIndicators and the page
     * listener read later.
     */
    private fun setupViewPager(view: View) {
        viewPager = view.findViewById(R.id.vigoViewPager) as ViewPager
        layoutVigoIndicator = view.findViewById(R.id.layoutVigoIndicator) as LinearLayout
        adapter = VigoPagerAdapter(context)
        viewPager.adapter = adapter
        addPageChangeListener()
    }

    private lateinit var closeButton: Button
    private fun setupCloseButton(view: View) {
        // The background view is looked up here, not in setupViewPager, and updateBackground uses
        // it whenever a page is selected.
        vigoBackground = view.findViewById(R.id.vigoBackground) as LinearLayout
        closeButton = view.findViewById(R.id.closeButton) as Button
        closeButton.setOnClickListener { activity?.onBackPressed() }
    }

    private lateinit var layoutVigoIndicator: LinearLayout
    private lateinit var vigoBackground: LinearLayout
    private fun updateBackground(index: Int) {
        // The page position is used directly as the index, so backgroundResources() needs an entry
        // for every page.
        vigoBackground.setBackgroundResource(adapter.backgroundResources()[index])
    }

    private fun updateIndicators(position: Int) {
        // Exactly one child gets the selected drawable. With three dots and position 1, dot 1 is
        // selected and dots 0 and 2 are unselected. If there is no context, `continue` skips that
        // child.
        for (i in 0 until layoutVigoIndicator.childCount) {
            with(context ?: continue) {
                val imageView: ImageView = layoutVigoIndicator.getChildAt(i) as ImageView
                if (i == position) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vigo_selected_indicator))
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vigo_unselected_indicator))
                }
            }
        }
    }

    private fun createIndicators() {
        val indicatorsCount = adapter.count
        // The array only holds each new view while the loop sets it up. The layout keeps the views
        // after that.
        val imageViewIndicators = arrayOfNulls<ImageView>(indicatorsCount)

        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, and the single params object is shared by every indicator.
        layoutParams.setMargins(8, 0, 8, 0)

        for (i in 0 until indicatorsCount) {
            // If there is no context, the indicator is not created, and the row can end up with
            // fewer dots than pages.
            context?.let {
                imageViewIndicators[i] = ImageView(it)
                imageViewIndicators[i]?.let { indicator ->
                    indicator.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.vigo_unselected_indicator))
                    indicator.layoutParams = layoutParams
                    layoutVigoIndicator.addView(indicator)
                }
            }
        }
    }

    private lateinit var adapter: VigoPagerAdapter
    private lateinit var viewPager: ViewPager
    private fun addPageChangeListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Only a page selection triggers updates. The scroll callbacks are left empty on
            // purpose.
            override fun onPageSelected(position: Int) {
                updateIndicators(position = position)
                updateBackground(index = position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onResume() {
        // Hiding on resume and showing on stop keeps the action bar hidden only while this screen
        // is in the foreground.
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager does not report onPageSelected for its first page, so page 0's dot is marked
        // by hand here.
        updateIndicators(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_vigo_report, container, false)
        setupViewPager(view = view)
        setupCloseButton(view = view)
        // This must run after setupViewPager, because it reads adapter.count.
        createIndicators()
        return view
    }
}
