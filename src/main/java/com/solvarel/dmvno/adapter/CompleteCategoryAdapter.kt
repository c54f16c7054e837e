/*
 * A ListAdapter: submitted lists are diffed by DiffUtil, which treats categories as the same row
 * when their type matches and rebinds a row when equals reports a change. Each row is the
 * platform's simple_list_item_checked. The title is looked up in TITLES by type, and the check
 * mark follows completed.
 */
package com.solvarel.dmvno.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno_domain.profile.CompleteProfileCategory
import com.solvarel.dmvno_domain.profile.CompleteProfileCategory.Type
import com.solvarel.izi.R

/** The parts of the profile to fill in, each ticked once filled; a tap hands the part to onClick. */
class CompleteCategoryAdapter(private val onClick: (CompleteProfileCategory) -> Unit) :
        ListAdapter<CompleteProfileCategory, CompleteCategoryAdapter.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_checked, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = getItem(position)
        // getValue throws NoSuchElementException for a Type missing from TITLES, so every Type
        // that can reach this list needs an entry there.
        holder.text.setText(TITLES.getValue(category.type))
        holder.text.isChecked = category.completed
        holder.itemView.setOnClickListener { onClick(category) }
    }

    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val text: CheckedTextView = v.findViewById(android.R.id.text1)
    }

    private object Diff : DiffUtil.ItemCallback<CompleteProfileCategory>() {
        /**
         * Row identity is the type alone: a category keeps its row across lists even when its
         * other fields change.
         */
        override fun areItemsTheSame(old: CompleteProfileCategory, new: CompleteProfileCategory) = old.type == new.type

        /**
         * Relies on CompleteProfileCategory's equals, so a change to completed redraws the row
         * only if equals takes completed into account.
         */
        override fun areContentsTheSame(old: CompleteProfileCategory, new: CompleteProfileCategory) = old == new
    }

    /**
     * Maps each of the six handled types to the string resource shown as its title.
     */
    private companion object {
        val TITLES = mapOf(Type.NAME to R.string.complete_category_name, Type.BIRTH_DATE to R.string.complete_category_birth_date,
                Type.GENDER to R.string.complete_category_gender, Type.CITY to R.string.complete_category_city,
                Type.EMAIL to R.string.complete_category_email, Type.PHONE to R.string.complete_category_phone)
    }
}
