/*
 * Keeps the settings list in the adapter and replaces it only through setItems, which rebinds
 * every row. Each bind fills the row's binding and captures that row's item for the click.
 */
package com.solvarel.dmvno.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.databinding.ItemSettingsItemBinding
import com.solvarel.dmvno_domain.entities.settings.SettingsItem

/**
 * Rows of the domain's settings items, title over description; a tap on a row passes its item to
 * onClick.
 */
class SettingsItemsAdapter(
    private val onClick: (SettingsItem) -> Unit
) : RecyclerView.Adapter<SettingsItemsAdapter.ViewHolder>() {

    private var items: List<SettingsItem> = emptyList()

    class ViewHolder(val binding: ItemSettingsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null title or description leaves the text empty, since TextView shows nothing for
        // null.
        holder.binding.title.text = item.title?.local
        holder.binding.description.text = item.description?.local
        // The listener is set anew on every bind, so a reused row passes its current item, not the
        // one it showed first.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size

    fun setItems(list: List<SettingsItem>) {
        items = list
        notifyDataSetChanged()
    }
}
