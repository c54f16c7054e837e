/*
 * Lists PhoneFormat entries, any of which may be null, as rows showing a localized name and a
 * dialing code with a plus sign in front. Each bind installs a click listener that hands the bound
 * entry, null included, to OnPhoneNumberClickListener. setItems replaces the list and redraws
 * every row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.izi.R

class PhoneNumberAdapter(
    private val mContext: Context,
    private var mDataset: List<PhoneFormat?>,
    private val listener: OnPhoneNumberClickListener
) : RecyclerView.Adapter<PhoneNumberAdapter.PhoneNumberHolder>() {

    override fun onBindViewHolder(holder: PhoneNumberHolder, position: Int) {
        holder.bind(mDataset[position], listener)
        holder.numberView.text = mDataset[position]?.name?.local
        // A null entry or a null callCode leaves the view blank, and a callCode of 7 is shown as
        // "+7".
        holder.priceView.text = mDataset[position]?.callCode?.let { "+$it" } ?: ""
        holder.setItemId(mDataset[position]?.code)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_number, parent, false)
        return PhoneNumberHolder(view)
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    fun setItems(list: List<PhoneFormat?>) {
        this.mDataset = list
        notifyDataSetChanged()
    }

    interface OnPhoneNumberClickListener {
        fun onItemClick(item: PhoneFormat?)
    }

    class PhoneNumberHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var itemId: String? = null
        val numberView = v.findViewById<View>(R.id.number) as TextView
        val priceView = v.findViewById<View>(R.id.price) as TextView

        fun setItemId(itemId: String?) {
            this.itemId = itemId
        }

        fun bind(item: PhoneFormat?, listener: OnPhoneNumberClickListener) {
            // The listener is installed again on every bind, so a recycled holder reports the
            // entry it shows now and not the one it showed before.
            itemView.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }
}
