/*
 * Binds a list of services, which may contain nulls, to rows in the item_offer layout. Each row
 * shows the service's name, its description and an icon loaded by Picasso from iconUrl. The row
 * and its connect button report clicks to separate ServiceClickListener methods, and each call
 * passes the clicked view and the service, which may be null.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.izi.R
import com.squareup.picasso.Picasso

/** The services the line can connect: name, description, icon and a connect button. */
class AvailableServicesAdapter(
        private val context: Context,
        private var items: List<Service?>,
        private val listener: ServiceClickListener
) : RecyclerView.Adapter<AvailableServicesAdapter.ViewHolder>() {

    interface ServiceClickListener {
        fun onServiceClick(view: View, service: Service?)
        /**
         * Called for the connect button, while onServiceClick is called for the rest of the row.
         */
        fun onEnableClick(view: View, service: Service?)
    }

    fun updateItems(items: List<Service?>) {
        // The new list replaces the old one by reference, and all rows are rebound.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_offer, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = items[position]
        // A null service or null name leaves the text empty.
        holder.header.text = service?.name?.local
        holder.description.text = service?.description?.local
        if (!service?.iconUrl.isNullOrEmpty()) {
            Picasso.with(context).load(service?.iconUrl).into(holder.image)
        } else {
            // The pending load is cancelled first, so a request started for this recycled row
            // cannot fill it later with another service's icon.
            Picasso.with(context).cancelRequest(holder.image)
            // Rows without an icon URL show no image, instead of the icon left over from the
            // previous binding.
            holder.image.setImageDrawable(null)
        }
        // Both listeners capture the service bound here, so a recycled row reports its current
        // item.
        holder.connect.setOnClickListener { listener.onEnableClick(it, service) }
        holder.itemView.setOnClickListener { listener.onServiceClick(it, service) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.header)
        val description: TextView = view.findViewById(R.id.description)
        val image: ImageView = view.findViewById(R.id.image)
        val connect: View = view.findViewById(R.id.connect)
    }
}
