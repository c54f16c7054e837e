/*
 * Lists golden phone numbers from search results, each row showing the number with a +7 prefix and
 * its category name coloured by price. Row taps go through GoldenNumberClickListener2 to the
 * listener given at construction. When the adapter is attached to a RecyclerView with a linear
 * layout manager, it installs a PagingScrollListener built from itself and that manager.
 * setResults replaces the list and redraws all rows.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.golden_number.Result
import com.solvarel.izi.R

class GoldenNumberAdapter2(
    private val context: Context,
    private var results: List<Result>,
    private val listener: GoldenNumberClickListener
) : RecyclerView.Adapter<GoldenNumberAdapter2.GoldenNumberViewHolder>() {

    /**
     * Callback for visible-range changes. It is null until assigned from within the module.
     */
    internal var scrollListener: ScrollListener? = null

    override fun onBindViewHolder(holder: GoldenNumberViewHolder, position: Int) {
        val result = results[position]

        holder.bind(result, listener)

        // The prefix is prepended as is: a number "9001234567" displays as "+79001234567".
        holder.numberView.text = "+7${result.number}"
        holder.priceView.text = result.categoryName.local

        // A positive price colours the category name with the primary colour. Zero or a negative
        // price uses gray6.
        if (result.price.toInt() > 0) {
            holder.priceView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        } else {

            holder.priceView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray6
                )
            )

        }

        holder.setNumber(result.number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldenNumberViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_number, parent, false)

        return GoldenNumberViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return results.size
    }

    /**
     * The paging listener is added once, at attach, and only if the layout manager is linear.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The check runs only at attach time. A layout manager set after the adapter is attached
        // gets no paging listener, and swapping in a linear one later adds none either.
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is LinearLayoutManager) {
            val pagingScrollListener = PagingScrollListener(this, layoutManager)
            recyclerView.addOnScrollListener(pagingScrollListener)
        }
    }

    fun setResults(results: List<Result>) {
        this.results = results
        notifyDataSetChanged()
    }

    class GoldenNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberView: TextView = itemView.findViewById(R.id.number)
        val priceView: TextView = itemView.findViewById(R.id.price)
        /**
         * Number of the bound result, refreshed on each bind.
         */
        private var itemNumber: String? = null

        fun setNumber(number: String?) {
            itemNumber = number
        }

        fun bind(item: Result, listener: GoldenNumberClickListener) {
            itemView.setOnClickListener(GoldenNumberClickListener2(listener, item))
        }
    }

    interface GoldenNumberClickListener {
        fun onItemClick(result: Result)
    }

    interface ScrollListener {
        fun onVisibleRangeChanged(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int)
    }
}
