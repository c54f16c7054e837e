/*
 * A RecyclerView adapter that binds each BonusPackageItem into an inflated item_bonus_package
 * binding, using the context from the constructor for both inflating and string formatting.
 * setItems replaces the whole list and rebinds every row. Clicks hand the listener the clicked
 * view and the row's position, so the caller looks the package up in its own copy of the list.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.databinding.ItemBonusPackageBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.bonuses.BonusPackageItem
import com.solvarel.izi.R

/** The bonus packages: title, description, and the volume with its price in bonuses; an unavailable one is dimmed. */
class BonusesAdapter(private val context: Context, private val listener: OnItemClickListener) :
        RecyclerView.Adapter<BonusesAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private var items: List<BonusPackageItem> = emptyList()

    fun setItems(items: List<BonusPackageItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemBonusPackageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.text = item.title?.getLocal()
        holder.binding.tvSubTitle.text = item.description?.getLocal()
        // volume, unit and price are passed in that order, so bonus_package_volume's placeholders
        // must take them in the same order.
        holder.binding.tvVolume.text = context.getString(R.string.bonus_package_volume, item.volume, item.unit, item.price)
        // Only an explicit false dims the row to half opacity; null and true stay opaque. It is
        // set on every bind, so a recycled dimmed row is brought back to full opacity.
        holder.binding.root.alpha = if (item.available == false) 0.5f else 1f
        // adapterPosition is read at click time, not at bind time, and is -1 if the row is being
        // removed.
        holder.binding.root.setOnClickListener { listener.onItemClick(it, holder.adapterPosition) }
    }

    class ViewHolder(val binding: ItemBonusPackageBinding) : RecyclerView.ViewHolder(binding.root)
}
