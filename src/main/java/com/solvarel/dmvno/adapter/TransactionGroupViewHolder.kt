package com.solvarel.dmvno.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.databinding.ItemDetailingChildBinding
import com.solvarel.dmvno.model.detailing.TransactionGroup
import com.squareup.picasso.Picasso

/**
 * One transaction group of a detailing section: name, description, the amount spent (or the
 * volume used) and its icon, or the section's when it has none; the coin marks bonuses.
 */
class TransactionGroupViewHolder(private val binding: ItemDetailingChildBinding, private val listener: OnGroupClickListener) :
        RecyclerView.ViewHolder(binding.root) {

    interface OnGroupClickListener {
        fun onGroupClick(view: View?, group: TransactionGroup?, iconUrl: String)
    }

    fun bind(group: TransactionGroup, sectionIconUrl: String?) {
        val iconUrl = group.iconUrl ?: sectionIconUrl ?: ""
        binding.tvTitle.text = group.name
        binding.tvDescription.text = group.description
        binding.amount.text = group.fundsConsumption?.amountText?.local ?: group.trafficConsumption?.amountText
        binding.ivCoin.visibility = if (group.bonuses == true) View.VISIBLE else View.GONE
        if (iconUrl.isNotEmpty()) Picasso.with(binding.root.context).load(iconUrl).into(binding.ivIcon)
        else {
            Picasso.with(binding.root.context).cancelRequest(binding.ivIcon)
            binding.ivIcon.setImageDrawable(null)
        }
        binding.root.setOnClickListener { listener.onGroupClick(it, group, iconUrl) }
    }
}
