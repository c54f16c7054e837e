/*
 * A RecyclerView adapter over a fixed list given at construction, with no method to replace it.
 * Rows use the platform's simple_list_item_single_choice and show each item's title. The adapter
 * never sets the checked state itself.
 */
package com.solvarel.dmvno.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.settings.SettingsData

/** The deletion reasons, one title a row; a tap tells the listener the row's position. */
class QuestionnaireAdapter(private val items: List<SettingsData>, private val listener: OnItemClickListener) :
        RecyclerView.Adapter<QuestionnaireAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.text = items[position].title
        // adapterPosition is read at click time and is -1 if the row is being removed.
        holder.itemView.setOnClickListener { listener.onItemClick(it, holder.adapterPosition) }
    }

    override fun getItemCount() = items.size

    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(android.R.id.text1)
    }
}
