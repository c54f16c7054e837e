/*
 * Shows a list of roaming countries in rows of the shared number-selection layout, writing each
 * country's local name into the number field and hiding the price field. Each bound row gets a
 * CountryItemClickListener that hands the row's country to the CountryClickListener given at
 * construction. setItems swaps the whole list and redraws every row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.roaming.Country
import com.solvarel.izi.R

class CountryAdapter(
    private val context: Context,
    private var items: List<Country>,
    private val listener: CountryClickListener
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // The click handler is attached first. The name and the price visibility below are then
        // set on every bind, so a recycled row never keeps the previous country's text.
        holder.bind(items[position], listener)

        holder.numberView.text = getItem(position).name.local
        holder.priceView.visibility = View.GONE
    }

    fun getItem(position: Int): Country {
        return items[position]
    }

    /**
     * The id is just the position, so the same country gets a different id once the list shifts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_select_number,
                parent, false
            )
        return CountryViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<Country>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberView: TextView
        val priceView: TextView
        private val item: View

        fun bind(country: Country?, listener: CountryClickListener) {
            itemView.setOnClickListener(CountryItemClickListener(listener, country))
        }

        init {
            item = itemView.findViewById(R.id.item)
            numberView = itemView.findViewById(R.id.number)
            priceView = itemView.findViewById(R.id.price)
        }
    }

    interface CountryClickListener {
        fun onCountryClick(country: Country?)
    }

}
