/*
 * Binds dashboard bundles into rows, each with a leftover amount, a description, a progress bar
 * and an optional warning strip. Taps on the row or on the warning are wrapped in click listener
 * objects that call back into the adapter's DashboardClickListener with the tapped bundle. A null
 * entry in the list still counts as a row but is left unbound, so a recycled holder shows whatever
 * it last held. setBundles replaces the whole list and redraws all rows.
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
import com.solvarel.dmvno.model.dashboard.DashboardBundle
import com.solvarel.izi.R

class DashboardAdapter(
    private val context: Context,
    private var bundles: List<DashboardBundle?>,
    internal val listener: DashboardClickListener
) : RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder>() {

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        val dashboardBundle = bundles[position]
        if (dashboardBundle != null) {

            // A missing percentage hides the bar and falls back to 0, which also selects the low
            // drawable below.
            val percentage = if (dashboardBundle.percentage != null) {
                holder.progressBar.visibility = View.VISIBLE
                dashboardBundle.percentage!!.toInt()
            } else {
                holder.progressBar.visibility = View.GONE
                0
            }
            holder.headerView.text =
                dashboardBundle.leftoverRounded.local
            holder.descriptionView.text =
                dashboardBundle.description.local
            holder.progressBar.progress = percentage
            // Below 20 the bar takes the low-progress drawable: a percentage giving 19 uses it,
            // and one giving 20 uses the normal one.
            if (percentage < 20) {
                holder.progressBar.progressDrawable =
                    context.resources.getDrawable(R.drawable.bg_low_progress_drawable)
            } else {
                holder.progressBar.progressDrawable = context.resources.getDrawable(R.drawable.bg_progress_drawable)
            }

            holder.itemLayout.setOnClickListener(DashboardBundleClickListener(this, dashboardBundle))

            // With no warning the strip is only hidden. Its earlier click listener stays on the
            // view, but it cannot be reached while the view is gone.
            dashboardBundle.warning?.let {
                holder.warningLayout.visibility = View.VISIBLE
                holder.warningView.text = it.local
                holder.warningLayout.setOnClickListener(DashboardWarningClickListener(this, dashboardBundle))
            } ?: run {
                holder.warningLayout.visibility = View.GONE
            }

            holder.setItemId(dashboardBundle.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard, parent, false)
        return DashboardViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return bundles.size
    }

    /**
     * Every row is rebound after a swap, with no per-item change detection.
     */
    fun setBundles(bundles: List<DashboardBundle?>) {
        this.bundles = bundles
        notifyDataSetChanged()
    }

    class DashboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerView: TextView
        val descriptionView: TextView
        val progressBar: ProgressBar
        val warningView: TextView
        val itemLayout: View
        val warningLayout: RelativeLayout
        /**
         * Id of the bound bundle, written on each non-null bind.
         */
        private var itemId: String? = null

        fun setItemId(id: String?) {
            itemId = id
        }

        init {
            itemLayout = itemView.findViewById(R.id.item_layout)
            headerView = itemView.findViewById(R.id.header)
            descriptionView = itemView.findViewById(R.id.description)
            progressBar = itemView.findViewById(R.id.progress)
            warningLayout = itemView.findViewById(R.id.warning_layout)
            warningView = itemView.findViewById(R.id.warning)
        }
    }

    /**
     * Both callbacks get the tapped view and the bound bundle.
     */
    interface DashboardClickListener {
        fun onClickItem(view: View, bundle: DashboardBundle?)
        fun onClickWarning(view: View, bundle: DashboardBundle?)
    }
}
