package com.solvarel.dmvno.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * The cities found for what the user typed, shown as they are: the search already matched them, so
 * the list does not filter them again.
 */
open class SuggestionAdapter(context: Context, layout: Int, private val items: List<String>) : ArrayAdapter<String>(context, layout, items) {

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            values = items
            count = items.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
    }
}
