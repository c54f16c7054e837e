/*
 * Shows the extra services that are already connected and passes a tapped service to onClick. Each
 * row shows a title, a description and an icon chosen from the service category. setItems keeps
 * the given list reference and redraws every row. onBindViewHolder passes items[position] to the
 * holder's bind, and bind also replaces the row's click listener.
 */
package com.solvarel.dmvno.services.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.subscriptions.ExtraService
import com.solvarel.dmvno.common.image.setImage
import com.solvarel.dmvno.model.services.getDescription
import com.solvarel.dmvno.model.services.getTitle
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.item_connected_extra_service.view.*

class ConnectedExtraServicesAdapter(
    private val onClick: (ExtraService) -> Unit
) : RecyclerView.Adapter<ConnectedExtraServicesAdapter.ConnectedExtraServiceHolder>() {

    private var items: List<ExtraService> = listOf()

    override fun onBindViewHolder(holder: ConnectedExtraServiceHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ConnectedExtraServiceHolder(parent)

    override fun getItemCount() = items.size

    // Keeps the list reference as it is. A change made to that list later is only shown after
    // another call.
    fun setItems(list: List<ExtraService>) {
        items = list
        notifyDataSetChanged()
    }

    inner class ConnectedExtraServiceHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_connected_extra_service, parent, false)) {

        fun bind(extraService: ExtraService) {
            with(itemView) {

                tvTitle.text = extraService.getTitle()
                tvDescription.text = extraService.getDescription()
                ivIcon.setImage(extraService.category)

                // The listener is set on the whole row and is replaced on each bind, so a recycled
                // row reports the service it now shows.
                setOnClickListener {
                    onClick.invoke(extraService)
                }
            }
        }
    }
}
