/*
 * Shows subscription services as a list and passes a tapped service to onClick. For each row, bind
 * sets the name and charge texts with their colours, an icon chosen from the category with a
 * colour filter, and a background. setItems replaces the list and rebinds every row.
 * onBindViewHolder hands items[position] to bind.
 */
package com.solvarel.dmvno.services.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.subscriptions.SubscriptionService
import com.solvarel.dmvno.common.image.setImage
import com.solvarel.dmvno.model.services.getBackgroundResource
import com.solvarel.dmvno.model.services.getChargeName
import com.solvarel.dmvno.model.services.getChargeNameTextColor
import com.solvarel.dmvno.model.services.getIconColorFilter
import com.solvarel.dmvno.model.services.getName
import com.solvarel.dmvno.model.services.getNameTextColor
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.item_subscription_service.view.*

class SubscriptionServicesAdapter(
    private val onClick: (SubscriptionService) -> Unit
) : RecyclerView.Adapter<SubscriptionServicesAdapter.SubscriptionServiceHolder>() {

    private var items: List<SubscriptionService> = listOf()

    override fun onBindViewHolder(holder: SubscriptionServiceHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubscriptionServiceHolder(parent)

    override fun getItemCount() = items.size

    // Keeps the given list reference and rebinds all rows, so the adapter's count always follows
    // the last list passed in.
    fun setItems(list: List<SubscriptionService>) {
        items = list
        notifyDataSetChanged()
    }

    inner class SubscriptionServiceHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_service, parent, false)) {

        fun bind(subscriptionService: SubscriptionService) {
            with(itemView) {

                // name
                tvTitle.text = subscriptionService.getName()
                tvTitle.setTextColor(subscriptionService.getNameTextColor())

                // charge name
                tvDescription.text = subscriptionService.getChargeName()
                tvDescription.setTextColor(subscriptionService.getChargeNameTextColor())

                ivIcon.setImage(subscriptionService.category)
                // The colour filter is set after the image, and a recycled row gets a new filter
                // on each bind.
                ivIcon.setColorFilter(subscriptionService.getIconColorFilter())

                // background
                val padding = listOf(
                    llRoot.paddingStart,
                    llRoot.paddingTop,
                    llRoot.paddingEnd,
                    llRoot.paddingBottom
                )
                // On Android, a background drawable with its own padding replaces the view's
                // padding. The saved padding is restored on the next line to keep the layout
                // spacing.
                llRoot.setBackgroundResource(subscriptionService.getBackgroundResource())
                llRoot.setPadding(padding[0], padding[1], padding[2], padding[3])

                // This listener is set on the whole itemView, not on llRoot, so a tap anywhere in
                // the row reports the service.
                setOnClickListener {
                    onClick.invoke(subscriptionService)
                }
            }
        }
    }
}
