/*
 * Shows nullable Service entries as offer rows with a name, a charge text, a tinted icon and a
 * connect control. setItems swaps the whole list and redraws every row. onBindViewHolder sends
 * taps on the connect view and on the row layout to the two ServiceClickListener methods, loads
 * the icon with Picasso and stores the service id on the holder. A null entry leaves the row's
 * views as they were.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.izi.R

class ServiceAdapter2 (
        private val context: Context,
        private var items: List<Service?>,
        private val listener: ServiceClickListener) : RecyclerView.Adapter<ServiceAdapter2.ServiceViewHolder>() {

    interface ServiceClickListener {
        fun onClickConnect(view: View,
                           item: Service?)

        fun onClickItem(view: View,
                        item: Service?)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder,
                                  position: Int) {
        val service = items[position]
        if (items[position] != null) {
            val name = service!!.name
            holder.headerView.text = name.local
            // This setColorFilter overload uses SRC_ATOP, so every non-transparent pixel of the
            // icon is painted solid black.
            holder.imageView.setColorFilter(Color.BLACK)
            // Both handlers are recreated on each bind and capture this service, so a recycled row
            // reports the item it was last bound to.
            holder.connectView.setOnClickListener { view -> listener.onClickConnect(view, service) }
            holder.itemLayout.setOnClickListener { view -> listener.onClickItem(view, service) }
            // When both texts are set, chargeName wins because it is written last. When neither is
            // set, the description is cleared.
            holder.descriptionView.text = ""
            if (service.nextChargeText != null) {
                val nextChargeText = service.nextChargeText
                holder.descriptionView.text = nextChargeText.local
            }
            if (service.chargeName != null) {
                val chargeName = service.chargeName
                holder.descriptionView.text = chargeName.local
            }
            // No load is started for a null or empty URL; the image view is cleared instead.
            if (!TextUtils.isEmpty(service.iconUrl)) {
                // Picasso ties the request to the image view, so a newer load replaces one still
                // pending for the same view.
                Picasso.with(context)
                        .load(service.iconUrl)
                        .into(holder.imageView)
            } else {
                // Cancelling first keeps a load started by an earlier bind of this recycled view
                // from landing after the clear.
                Picasso.with(context).cancelRequest(holder.imageView)
                holder.imageView.setImageDrawable(null)
            }
            holder.setServiceId(service.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ServiceViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_offer, parent, false)
        return ServiceViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The given list reference is kept as is, and notifyDataSetChanged rebinds every visible row.
     */
    fun setItems(items: List<Service?>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's views once in init so binds do not search the hierarchy again.
     */
    class ServiceViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val itemLayout: View
        val headerView: TextView
        val descriptionView: TextView
        val imageView: ImageView
        val connectView: TextView

        private var serviceId: String? = null

        init {
            itemLayout = v.findViewById<View>(R.id.item_layout) as View
            headerView = v.findViewById<View>(R.id.header) as TextView
            descriptionView = v.findViewById<View>(R.id.description) as TextView
            imageView = v.findViewById<View>(R.id.image) as ImageView
            connectView = v.findViewById<View>(R.id.connect) as TextView
        }

        fun setServiceId(serviceId: String?) {
            this.serviceId = serviceId
        }
    }

}
