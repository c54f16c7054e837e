/*
 * Builds one center-cropped ImageView per banner when the ViewPager asks for a page and removes it
 * when the pager destroys that page. setItems swaps the list and tells the pager to recount, and
 * instantiateItem returns the view itself as the page key.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.hub.PromoSlider
import com.squareup.picasso.Picasso

/** The hub's banners, one picture a page; a tap hands the banner's link on. */
class BannerAdapter(private val onClick: (String) -> Unit) : PagerAdapter() {

    /**
     * Readable from outside, but replaced only through setItems so the pager is always notified.
     */
    var items: List<PromoSlider> = emptyList()
        private set

    fun setItems(items: List<PromoSlider>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    /**
     * The key returned by instantiateItem is the ImageView itself, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = items[position]
        val image = ImageView(container.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // Picasso runs only when the localized URL is non-empty; otherwise the page stays blank.
        banner.imageUrl?.getLocal()?.takeIf { it.isNotEmpty() }?.let { Picasso.with(container.context).load(it).into(image) }
        // A banner without a deepLink ignores taps.
        image.setOnClickListener { banner.deepLink?.let(onClick) }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
