/*
 * A RecyclerView adapter over nullable Service entries that inflates item_service. Every field is
 * read through safe calls, so a null entry binds an empty row. The icon is loaded with Picasso. A
 * tap on the warning strip goes to onRefillClick and a tap on the row goes to onServiceClick, and
 * both pass the possibly null service.
 */
package com.solvarel.dmvno.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.izi.R
import com.squareup.picasso.Picasso

/**
 * The line's connected services: name, description, icon and price; a warning (not enough money
 * for the next charge) leads to the top-up.
 */
class ConnectedServicesAdapter(
        private var items: List<Service?>,
        private val listener: ConnectedServiceClickListener
) : RecyclerView.Adapter<ConnectedServicesAdapter.ViewHolder>() {

    interface ConnectedServiceClickListener {
        fun onServiceClick(view: View, service: Service?)
        fun onRefillClick(view: View, service: Service?)
    }

    fun updateItems(items: List<Service?>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = items[position]
        holder.header.text = service?.name?.local
        holder.description.text = service?.description?.local
        holder.sum.text = service?.chargeName?.local
        // With a URL, Picasso loads the icon. Without one, any pending load is cancelled and the
        // drawable cleared, so a recycled row neither shows nor later receives the previous
        // service's icon.
        if (!service?.iconUrl.isNullOrEmpty()) Picasso.with(holder.itemView.context).load(service?.iconUrl).into(holder.image)
        else {
            Picasso.with(holder.itemView.context).cancelRequest(holder.image)
            holder.image.setImageDrawable(null)
        }
        holder.warning.text = service?.warning?.local
        // Visibility depends on the warning object, not its localized text, so a warning whose
        // local text is null shows an empty strip.
        holder.warningLayout.visibility = if (service?.warning != null) View.VISIBLE else View.GONE
        // The listener is set even when the strip is GONE; a GONE view receives no taps.
        holder.warningLayout.setOnClickListener { listener.onRefillClick(it, service) }
        holder.itemView.setOnClickListener { listener.onServiceClick(it, service) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.header)
        val description: TextView = view.findViewById(R.id.description)
        val image: ImageView = view.findViewById(R.id.image)
        val sum: TextView = view.findViewById(R.id.sum)
        val warning: TextView = view.findViewById(R.id.warning)
        val warningLayout: View = view.findViewById(R.id.warning_layout)
    }
}
