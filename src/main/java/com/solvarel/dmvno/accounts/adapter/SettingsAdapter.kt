/*
 * Shows a list of settings rows in a RecyclerView. setItems replaces the whole list and redraws
 * it. Each row shows two localized strings and a top margin taken from its item, and passes taps
 * to the onClick callback given at construction.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsItem
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.model.settings.getMarginTop
import com.solvarel.izi.R

class SettingsAdapter(
    internal val onClick: (SettingsItem) -> Unit
) : RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    private var items: List<SettingsItem> = emptyList()

    inner class SettingsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_settings_item, parent, false)
    ) {
        val adapter: SettingsAdapter
            get() = this@SettingsAdapter

        // Runs each time a recycled holder is bound again, so the click listener and the top
        // margin are set anew every time. Without resetting the margin, a row would keep the
        // spacing of the item it showed before.
        fun bind(settingsItem: SettingsItem) {
            itemView.findViewById<TextView>(ViewIds.tvTitle).text = settingsItem.parent?.getLocal()
            itemView.findViewById<TextView>(ViewIds.tvDescription).text = settingsItem.child?.getLocal()
            itemView.setOnClickListener { onClick(settingsItem) }

            // The cast holds because the row was inflated against the RecyclerView parent, which
            // gives it RecyclerView.LayoutParams. Assigning the params back requests a new layout.
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, settingsItem.getMarginTop(itemView.context), 0, 0)
            itemView.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder = SettingsViewHolder(parent)

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<SettingsItem>) {
        items = list
        notifyDataSetChanged()
    }
}
