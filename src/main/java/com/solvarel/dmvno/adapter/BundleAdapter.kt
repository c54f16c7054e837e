/*
 * Lists roaming bundles as progress rows in a RecyclerView. onBindViewHolder reads the bundle at a
 * position and sets the leftover text, the description, a progress bar and an optional warning. It
 * then attaches click listeners that capture the position. BundleItemClickListener and
 * BundleWarningClickListener reach the BundleClickListener through the internal listener field, so
 * row taps and warning taps arrive as separate callbacks. setBundles swaps in a new list and
 * triggers a full rebind.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.roaming.RoamingBundle
import com.solvarel.izi.R

class BundleAdapter(
        private val context: Context,
        private var bundles: List<RoamingBundle?>,
        internal val listener: BundleClickListener
) : RecyclerView.Adapter<BundleAdapter.BundleViewHolder>() {

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) {
        val bundle = bundles[position]
        if (bundle != null) {
            val percentage: Int
            val percentageNullVal = bundle.percentage
            // A missing percentage hides the bar and falls back to 0, which also selects the
            // low-balance drawable below.
            if (percentageNullVal != null) {
                percentage = percentageNullVal.toInt()
                holder.progress.visibility = View.VISIBLE
            } else {
                holder.progress.visibility = View.GONE
                percentage = 0
            }
            // Leftover and description are asserted non-null, so a bundle lacking either one
            // throws during binding.
            holder.leftover.text = bundle.leftoverRounded!!.local
            holder.description3.text = bundle.description!!.local

            holder.progress.progress = percentage

            // Below 20 percent the progress bar switches to the low-balance drawable
            if (percentage < 20) {
                holder.progress.progressDrawable = context.resources.getDrawable(R.drawable.bg_low_progress_drawable)
            } else {
                holder.progress.progressDrawable = context.resources.getDrawable(R.drawable.bg_progress_drawable)
            }

            // A new listener is created on every bind, so the captured position matches the row
            // this recycled holder now shows.
            holder.itemLayout.setOnClickListener(BundleItemClickListener(this, position))
            // The warning click listener is set only when a warning exists. A GONE warning layout
            // receives no taps, so a listener kept from an earlier row is never fired.
            if (bundle.warning != null) {
                holder.warningLayout.visibility = View.VISIBLE
                holder.warning2.text = bundle.warning!!.local
                holder.warningLayout.setOnClickListener(BundleWarningClickListener(this, position))
            } else {
                holder.warningLayout.visibility = View.GONE
            }
            holder.setBundleId(bundle.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BundleViewHolder(inflater.inflate(R.layout.item_dashboard, parent, false))
    }

    override fun getItemCount(): Int {
        return bundles.size
    }

    fun setBundles(bundles: List<RoamingBundle?>) {
        this.bundles = bundles
        // notifyDataSetChanged rebinds every visible row, because no per-item changes are computed
        // between the old and new lists.
        notifyDataSetChanged()
    }

    class BundleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val itemLayout: View
        val leftover: TextView
        val description3: TextView
        val warningLayout: RelativeLayout
        val warning2: TextView
        val progress: ProgressBar
        private var bundleId: String? = null

        init {
            itemLayout = v.findViewById(R.id.item_layout)
            leftover = v.findViewById<View>(R.id.header) as TextView
            description3 = v.findViewById<View>(R.id.description) as TextView
            warningLayout = v.findViewById<View>(R.id.warning_layout) as RelativeLayout
            warning2 = v.findViewById<View>(R.id.warning) as TextView
            progress = v.findViewById<View>(R.id.progress) as ProgressBar
        }

        fun setBundleId(id: String?) {
            bundleId = id
        }
    }

    interface BundleClickListener {
        fun onClickItem(view: View, position: Int)

        fun onClickWarning(view: View, position: Int)
    }
}
