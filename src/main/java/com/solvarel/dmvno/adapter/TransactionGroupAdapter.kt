/*
 * A nested adapter: each outer row is a section with a header and a child RecyclerView. Each bind
 * gives the child a new LinearLayoutManager and a new GroupsAdapter over that section's groups.
 * GroupsAdapter is a private inner class, so it reaches the outer listener and passes it to every
 * TransactionGroupViewHolder, along with the section's iconUrl as the fallback icon.
 */
package com.solvarel.dmvno.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.databinding.ItemDetailingChildBinding
import com.solvarel.dmvno.databinding.ItemDetailingHeaderBinding
import com.solvarel.dmvno.model.detailing.DetailSection
import com.solvarel.dmvno.model.detailing.TransactionGroup

/** The detailing sections, each its name over the list of its transaction groups. */
class TransactionGroupAdapter(
        private var sections: List<DetailSection>,
        private val listener: TransactionGroupViewHolder.OnGroupClickListener
) : RecyclerView.Adapter<TransactionGroupAdapter.SectionViewHolder>() {

    fun updateItems(sections: List<DetailSection>) {
        this.sections = sections
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SectionViewHolder(ItemDetailingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = sections.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = sections[position]
        holder.binding.header.text = section.sectionName
        // A new layout manager and child adapter are created on every bind. Child scroll position
        // is therefore not kept across rebinds, and a recycled section row never shows the
        // previous section's groups.
        holder.binding.childRecyclerView.layoutManager = LinearLayoutManager(holder.binding.root.context)
        // A null group list shows as an empty child list.
        holder.binding.childRecyclerView.adapter = GroupsAdapter(section.groupedTransactions ?: emptyList(), section.iconUrl)
    }

    class SectionViewHolder(val binding: ItemDetailingHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * inner, so it can hand the outer adapter's listener to each holder it creates.
     */
    private inner class GroupsAdapter(private val groups: List<TransactionGroup>, private val iconUrl: String?) :
            RecyclerView.Adapter<TransactionGroupViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionGroupViewHolder(
                ItemDetailingChildBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

        override fun getItemCount() = groups.size

        /**
         * The section icon is passed on every bind; the holder uses it only when the group has no
         * icon of its own.
         */
        override fun onBindViewHolder(holder: TransactionGroupViewHolder, position: Int) = holder.bind(groups[position], iconUrl)
    }
}
