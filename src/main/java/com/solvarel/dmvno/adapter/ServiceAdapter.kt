/*
 * Binds dashboard services into rows with a name, next-charge text, charge name, icon and an
 * optional warning strip. Taps on the row and on the warning go through ServiceItemClickListener
 * and ServiceWarningClickListener, which read this adapter's ServiceClickListener. A null service
 * still takes a row but is not bound, so a recycled holder keeps its previous contents.
 * setServices replaces the list and redraws every row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.izi.R

class ServiceAdapter(
    private val context: Context,
    private var services: List<Service?>,
    internal val listener: ServiceClickListener
) : RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder>() {

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val service = services[position]

        // Everything below is rebound on each call, so recycled holders do not show another
        // service's text, icon or warning.
        if (service != null) {
            holder.headerView.text = service.name.local

            // The description and charge name are written when present. Otherwise the view
            // is cleared.
            holder.descriptionView.text = service.nextChargeText?.local

            holder.chargeNameView.text = service.chargeName?.local

            // Picasso is asked to load only a non-empty URL. A null or empty URL clears the image
            // view.
            if (!TextUtils.isEmpty(service.iconUrl))
                // Unlike the parameter rows, this loads with the default network policy only, with
                // no cache-only first pass.
                Picasso.with(context)
                    .load(service.iconUrl).into(holder.iconView)
            else {
                // Cancelling keeps an earlier load for the recycled view from arriving after the
                // image has been cleared.
                Picasso.with(context).cancelRequest(holder.iconView)
                holder.iconView.setImageDrawable(null)
            }

            holder.itemLayout.setOnClickListener(ServiceItemClickListener(this, service))

            // When a warning exists, the strip is shown and wired to the warning callback.
            // Otherwise it is only hidden, which also stops taps on it.
            services[position]!!.warning?.let { warning ->
                holder.warningLayout.visibility = View.VISIBLE
                holder.warningView.text = warning.local
                holder.warningLayout.setOnClickListener(
                    ServiceWarningClickListener(this, service)
                )
            } ?: run {
                holder.warningLayout.visibility = View.GONE
            }

            // Stores the service id on the holder for this binding.
            holder.setItemId(services[position]!!.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_service,
                parent, false
            )
        return ServiceViewHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        return services.size
    }

    fun setServices(services: List<Service?>) {
        this.services = services
        notifyDataSetChanged()
    }

    class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerView: TextView
        val descriptionView: TextView
        val iconView: ImageView
        val warningView: TextView
        val itemLayout: View
        val warningLayout: RelativeLayout
        val chargeNameView: TextView
        /**
         * Id of the service last bound to this holder; null before the first non-null bind.
         */
        private var itemId: String? = null

        fun setItemId(id: String?) {
            itemId = id
        }

        init {
            itemLayout = itemView.findViewById(R.id.item_layout)
            headerView = itemView.findViewById(R.id.header)
            descriptionView = itemView.findViewById(R.id.description)
            iconView = itemView.findViewById(R.id.image)
            warningLayout = itemView.findViewById(R.id.warning_layout)
            warningView = itemView.findViewById(R.id.warning)
            chargeNameView = itemView.findViewById(R.id.sum)
        }
    }

    /**
     * Both callbacks get the tapped view and the bound service.
     */
    interface ServiceClickListener {
        fun onClickItem(view: View, service: Service?)
        fun onClickWarning(view: View, service: Service?)
    }
}
