/*
 * Binds a list of extra services to reusable row views. setItems swaps the whole list and redraws
 * every row, and each bound holder shows the localized title, loads the picture with Picasso and
 * passes a tap to the callback the adapter was built with.
 */
package com.solvarel.dmvno.extraservices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.databinding.HubServiceItemBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.services.ExtraService
import com.squareup.picasso.Picasso

/** The extra services in a row: picture and title; a tap goes to the click handler. */
class ExtraServicesAdapter(private val onClick: (ExtraService) -> Unit) : RecyclerView.Adapter<ExtraServicesAdapter.ViewHolder>() {

    private var items: List<ExtraService> = emptyList()

    fun setItems(items: List<ExtraService>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(HubServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position], onClick)

    class ViewHolder(private val binding: HubServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(service: ExtraService, onClick: (ExtraService) -> Unit) {
            binding.serviceTitle.text = service.title?.getLocal()
            // A recycled row may still have a load pending for its earlier service. So with no
            // URL, or an empty one, that request is cancelled and the old picture cleared;
            // otherwise the new load replaces it.
            service.image?.imageUrl?.takeIf { it.isNotEmpty() }?.let { Picasso.with(binding.root.context).load(it).into(binding.serviceImage) } ?: run {
                Picasso.with(binding.root.context).cancelRequest(binding.serviceImage)
                binding.serviceImage.setImageDrawable(null)
            }
            binding.root.setOnClickListener { onClick(service) }
        }
    }
}
