/*
 * Lists offers in a RecyclerView using item_signature rows, showing each offer's localized name
 * and charge text. It reports taps to an OfferClickListener by list position rather than by offer.
 * setOffers replaces the list and rebinds every row, so the positions held by click handlers match
 * the new list.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.rate.Offer
import com.solvarel.izi.R

class OfferAdapter(private val context: Context, private var offers: List<Offer>,
                   val listener: OfferClickListener):
        RecyclerView.Adapter<OfferAdapter.OfferViewHolder>(){

    interface OfferClickListener {
        fun onChooseItem(view: View, position: Int)
    }

    inner class OfferViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val header: TextView = v.findViewById<View>(R.id.header) as TextView
        val total: TextView = v.findViewById<View>(R.id.total) as TextView
        val itemLayout: View = v.findViewById<View>(R.id.item_layout) as View
        var offerId: String? = null
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // A missing name or chargeName yields an empty string, so the row is always given text.
        val name = offers[position].name?.local ?: ""
        val total = offers[position].chargeName?.local ?: ""

        holder.header.text = name
        holder.total.text = total
        holder.itemLayout.tag = position
        // The handler keeps the position from this bind, so the listener must look the offer up in
        // the same list the adapter holds.
        holder.itemLayout.setOnClickListener(OfferPositionClickListener(this, position))
        holder.offerId = offers[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_signature, parent, false)
        return OfferViewHolder(v)
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    fun setOffers(offers: List<Offer>) {
        this.offers = offers
        notifyDataSetChanged()
    }
}
