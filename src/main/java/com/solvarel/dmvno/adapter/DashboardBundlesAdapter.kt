/*
 * A RecyclerView adapter over nullable AvailableBundle entries that inflates item_available_bundle
 * with the constructor's context; updateItems replaces the list and rebinds every row. Each row
 * has two actions: the connect button calls onEnableClick with the bundle, and a tap on the row
 * calls onBundleClick with the bundle and its current position.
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

/** The bundles a package can be topped up with: name and price, description, connected mark. */
class DashboardBundlesAdapter(
        private val context: Context,
        private var items: List<AvailableBundle?>,
        private val listener: BundleClickListener
) : RecyclerView.Adapter<DashboardBundlesAdapter.ViewHolder>() {

    interface BundleClickListener {
        fun onEnableClick(availableBundle: AvailableBundle?)
        fun onBundleClick(availableBundle: AvailableBundle?, position: Int)
    }

    fun updateItems(items: List<AvailableBundle?>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_available_bundle, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bundle = items[position]
        // The name comes first and the charge name second, in the order price_range's placeholders
        // expect them.
        holder.header.text = context.getString(R.string.price_range, bundle?.name?.local, bundle?.chargeName?.local)
        holder.description.text = bundle?.description?.local
        // Only an explicit true shows the connected mark; false and null hide it. It is reset on
        // each bind for recycled rows.
        holder.status.visibility = if (bundle?.subscriptionStatus == true) View.VISIBLE else View.GONE
        holder.connect.setOnClickListener { listener.onEnableClick(bundle) }
        // adapterPosition is read when the row is tapped and is -1 if the row is no longer bound.
        holder.itemView.setOnClickListener { listener.onBundleClick(bundle, holder.adapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.header)
        val description: TextView = view.findViewById(R.id.description)
        val status: TextView = view.findViewById(R.id.status)
        val connect: View = view.findViewById(R.id.rlConnect)
    }
}
