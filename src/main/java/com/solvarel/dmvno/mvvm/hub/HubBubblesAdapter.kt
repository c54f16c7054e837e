package com.solvarel.dmvno.mvvm.hub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.databinding.HubServiceItemBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.hub.HubBubbleService
import com.squareup.picasso.Picasso

/**
 * The hub's bubbles: a media category (cover, title id) or a service of the store (picture,
 * title). Selecting a page opens the bubble of that name as a tap would.
 */
class HubBubblesAdapter(private val onClick: (HubBubbleService) -> Unit) : RecyclerView.Adapter<HubBubblesAdapter.ViewHolder>() {

    private var items: List<HubBubbleService> = emptyList()

    fun setItems(items: List<HubBubbleService>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** The bubble named page: a category by its id, a service by its type. */
    fun selectPage(page: String) {
        items.firstOrNull { name(it) == page }?.let(onClick)
    }

    private fun name(bubble: HubBubbleService) = when (bubble) {
        is HubBubbleService.HubYoBubble -> bubble.yoCategorySdk.id
        is HubBubbleService.HubIZIBubble -> bubble.extraService.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(HubServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bubble = items[position]
        val (title, image) = when (bubble) {
            is HubBubbleService.HubYoBubble -> bubble.yoCategorySdk.titleId to bubble.yoCategorySdk.cover
            is HubBubbleService.HubIZIBubble -> bubble.extraService.title?.getLocal() to bubble.extraService.image?.imageUrl
        }
        holder.binding.serviceTitle.text = title
        if (!image.isNullOrEmpty()) Picasso.with(holder.binding.root.context).load(image).into(holder.binding.serviceImage)
        else {
            Picasso.with(holder.binding.root.context).cancelRequest(holder.binding.serviceImage)
            holder.binding.serviceImage.setImageDrawable(null)
        }
        holder.binding.root.setOnClickListener { onClick(bubble) }
    }

    class ViewHolder(val binding: HubServiceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
