/*
 * Shows a list of available bundles, some of which may be null, in a RecyclerView.
 * onCreateViewHolder inflates the item layout, and the holder caches its child views.
 * onBindViewHolder fills those views from the bundle at each position and attaches a click
 * listener. Clicks go through AvailableBundleItemClickListener to the AvailableBundleClickListener
 * given to the constructor, carrying the bundle and position captured when the row was bound.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.izi.R

class AvailableBundleAdapter(
        private val context: Context,
        private var bundles: List<AvailableBundle?>,
        private val listener: AvailableBundleClickListener
) : RecyclerView.Adapter<AvailableBundleAdapter.AvailableBundleViewHolder>() {

    override fun onBindViewHolder(holder: AvailableBundleViewHolder, position: Int) {
        val bundle = bundles[position]
        // The click listener is attached before the null check, so a null entry still gets a
        // listener and reports a null bundle when tapped.
        holder.bind(bundle, position, listener)

        if (bundle != null) {
            // Both branches set the background and the status visibility because holders are
            // recycled. A subscribed bundle gets the gradient background with the status label
            // shown, and an unsubscribed one gets the solid background with the label hidden.
            if (!bundle.subscriptionStatus) {
                holder.itemLayout.setBackgroundResource(R.drawable.bg_solid_white_rounded)
                holder.status.visibility = View.GONE
            } else {
                holder.itemLayout.setBackgroundResource(R.drawable.bg_transparent_gradient_white_rounded)
                holder.status.visibility = View.VISIBLE
            }

            // The header needs both the name and the charge name. If either is missing, the header
            // is cleared so it does not keep an earlier row's text.
            if (bundle.name != null && bundle.chargeName != null) {
                holder.header.text = context.getString(R.string.price_range, bundle.name.local, bundle.chargeName.local)
            } else {
                holder.header.text = ""
            }

            holder.description.text = bundle.description.local

            holder.setBundleId(bundle.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableBundleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AvailableBundleViewHolder(inflater.inflate(R.layout.item_available_bundle, parent, false))
    }

    override fun getItemCount(): Int {
        return bundles.size
    }

    class AvailableBundleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val header: TextView
        val description: TextView
        val status: TextView
        val itemLayout: View
        private var bundleId: String? = null

        init {
            header = v.findViewById<View>(R.id.header) as TextView
            description = v.findViewById<View>(R.id.description) as TextView
            status = v.findViewById<View>(R.id.status) as TextView
            itemLayout = v.findViewById(R.id.item_layout)
        }

        fun setBundleId(id: String?) {
            bundleId = id
        }

        fun bind(bundle: AvailableBundle?, position: Int, listener: AvailableBundleClickListener) {
            itemView.setOnClickListener(AvailableBundleItemClickListener(listener, bundle, position))
        }
    }

    interface AvailableBundleClickListener {
        fun onItemClick(bundle: AvailableBundle?, position: Int)
    }
}
