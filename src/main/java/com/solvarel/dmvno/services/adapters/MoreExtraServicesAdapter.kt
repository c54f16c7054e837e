/*
 * Lists further extra services and passes a tapped one to onClick. Each row shows text from the
 * service's image and banner fields and an icon chosen from the category. setItems swaps the list
 * and rebinds all rows.
 */
package com.solvarel.dmvno.services.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.subscriptions.ExtraService
import com.solvarel.dmvno.common.image.setImage
import com.solvarel.dmvno.model.getLocal
import com.solvarel.izi.R
import kotlinx.android.synthetic.main.item_more_extra_service.view.*

class MoreExtraServicesAdapter(
    private val onClick: (ExtraService) -> Unit
) : RecyclerView.Adapter<MoreExtraServicesAdapter.MoreExtraServiceHolder>() {

    private var items: List<ExtraService> = listOf()

    override fun onBindViewHolder(holder: MoreExtraServiceHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MoreExtraServiceHolder(parent)

    override fun getItemCount() = items.size

    // Keeps the given list reference as it is and redraws every row.
    fun setItems(list: List<ExtraService>) {
        items = list
        notifyDataSetChanged()
    }

    inner class MoreExtraServiceHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_more_extra_service, parent, false)) {

        fun bind(extraService: ExtraService) {
            with(itemView) {

                // When image or banner is null, the safe call gives null, and a TextView shows
                // null text as empty.
                tvTitle.text = extraService.image?.getLocal()
                tvDescription.text = extraService.banner?.getLocal()
                ivIcon.setImage(extraService.category)

                // A new listener is set on each bind, so a recycled row reports its current
                // service.
                setOnClickListener {
                    onClick.invoke(extraService)
                }
            }
        }
    }
}
