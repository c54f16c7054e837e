/*
 * Shows bundle services as a list of cards and passes a tapped bundle to onClick. Each card's
 * text, colours, typeface and background come from the bundle. Every card gets a 16dp start
 * margin, and only the last card also gets a 16dp end margin. setItems swaps the list and rebinds
 * all rows. bind reads the adapter's items to find the card's place in the list, so the holder has
 * to be an inner class.
 */
package com.solvarel.dmvno.services.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.subscriptions.BundleService
import com.solvarel.dmvno.model.services.getBackgroundResource
import com.solvarel.dmvno.model.services.getChargeName
import com.solvarel.dmvno.model.services.getChargeNameTextColor
import com.solvarel.dmvno.model.services.getVolumeName
import com.solvarel.dmvno.model.services.getVolumeNameTextColor
import com.solvarel.dmvno.model.services.getVolumeNameTypefaceStyle
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.item_bundle_service.view.*

class BundleServicesAdapter(
    private val onClick: (BundleService) -> Unit
) : RecyclerView.Adapter<BundleServicesAdapter.BundleServiceHolder>() {

    private var items: List<BundleService> = listOf()

    override fun onBindViewHolder(holder: BundleServiceHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BundleServiceHolder(parent)

    override fun getItemCount() = items.size

    fun setItems(list: List<BundleService>) {
        items = list
        notifyDataSetChanged()
    }

    inner class BundleServiceHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bundle_service, parent, false)) {

        fun bind(bundleService: BundleService) {
            with(itemView) {

                // name
                tvTitle.text = bundleService.getVolumeName()
                tvTitle.setTextColor(bundleService.getVolumeNameTextColor())
                // Passing a null typeface with a style makes the text view use the default font
                // family in that style.
                tvTitle.setTypeface(null, bundleService.getVolumeNameTypefaceStyle())

                // charge name
                tvDescription.text = bundleService.getChargeName()
                tvDescription.setTextColor(bundleService.getChargeNameTextColor())

                // background
                val padding = listOf(
                    llRoot.paddingStart,
                    llRoot.paddingTop,
                    llRoot.paddingEnd,
                    llRoot.paddingBottom
                )
                // On Android, a background drawable that has its own padding replaces the view's
                // padding. The padding saved above is therefore put back on the next line.
                llRoot.setBackgroundResource(bundleService.getBackgroundResource())
                llRoot.setPadding(padding[0], padding[1], padding[2], padding[3])

                // Margins are changed only when the parent supplies margin layout params.
                // Otherwise the card keeps its layout as it is.
                if (llRoot.layoutParams is ViewGroup.MarginLayoutParams) {
                    // The position comes from searching items for the first equal element, not
                    // from the holder's adapter position.
                    val index = items.indexOf(bundleService)
                    // Converts 16dp to pixels, for example 32px at a display density of 2.0.
                    val margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, llRoot.resources.displayMetrics
                    ).toInt()
                    // With three items and a 32px margin, index 2 gets margins (32, 0, 32, 0) and
                    // the other cards get (32, 0, 0, 0).
                    val endMargin = if (index == items.size - 1) margin else 0
                    val params = llRoot.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(margin, 0, endMargin, 0)
                    // Asks for a new layout pass so that the changed margins take effect on a
                    // recycled view.
                    llRoot.requestLayout()
                }

                // The listener is set on llRoot rather than on the whole itemView.
                llRoot.setOnClickListener {
                    onClick.invoke(bundleService)
                }
            }
        }
    }
}
