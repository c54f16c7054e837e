/*
 * Shows the about screen's items as rows in the item_profile layout. Each row shows the item's
 * title and description, and a tap passes the bound item to the onItemClick callback given at
 * construction.
 */
package com.solvarel.dmvno.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno_domain.entities.settings.AboutAppItem
import com.solvarel.izi.R

/** The about screen's documents: title and description; a tap hands the item to onItemClick. */
class AboutAppAdapter(private val onItemClick: (AboutAppItem) -> Unit) : RecyclerView.Adapter<AboutAppAdapter.Holder>() {

    /**
     * Empty until setItems is called, so the list shows no rows at first.
     */
    private var items: List<AboutAppItem> = emptyList()

    fun setItems(items: List<AboutAppItem>) {
        // The given list is kept as it is, not copied, and every row is rebound.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title.local
        holder.description.text = item.description.local
        // Each bind sets a new listener, so a recycled row reports the item it currently shows.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = items.size

    /**
     * The views are looked up once per holder, not on every bind.
     */
    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.fieldName)
        val description: TextView = v.findViewById(R.id.value)
    }
}
