/*
 * A RecyclerView adapter over HubItem rows bound through HubPromoItemBinding; setItems replaces
 * the list and rebinds every row. The texts go through getLocal, the picture is loaded with
 * Picasso, and a tap passes the item's deepLink to onClick.
 */
package com.solvarel.dmvno.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.databinding.HubPromoItemBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.hub.HubItem
import com.squareup.picasso.Picasso

/** The hub's promotions in a row: picture, title, subtitle and badge; a tap hands the link on. */
class PromoAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<PromoAdapter.ViewHolder>() {

    private var items: List<HubItem> = emptyList()

    fun setItems(items: List<HubItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(HubPromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.promoTitle.text = item.title?.getLocal()
        holder.binding.promoSubtitle.text = item.description?.getLocal()
        holder.binding.badge.text = item.badgeText?.getLocal()
        // The badge is hidden only when badgeText is null; this check ignores what getLocal
        // returns.
        holder.binding.badge.visibility = if (item.badgeText == null) View.GONE else View.VISIBLE
        // into returns Unit, which is non-null, so the run block runs only when imageUrl is null
        // or empty. That block cancels any pending load and clears the picture a recycled row may
        // still hold.
        item.imageUrl?.takeIf { it.isNotEmpty() }?.let { Picasso.with(holder.binding.root.context).load(it).into(holder.binding.bannerImage) } ?: run {
            Picasso.with(holder.binding.root.context).cancelRequest(holder.binding.bannerImage)
            holder.binding.bannerImage.setImageDrawable(null)
        }
        // An item without a deepLink ignores taps.
        holder.binding.root.setOnClickListener { item.deepLink?.let(onClick) }
    }

    class ViewHolder(val binding: HubPromoItemBinding) : RecyclerView.ViewHolder(binding.root)
}
