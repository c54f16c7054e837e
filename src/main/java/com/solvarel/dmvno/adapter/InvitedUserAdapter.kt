/*
 * Shows invited users in a promo list, with each row giving a name, a phone number, a formatted
 * creation date and a status line. The adapter starts with an empty list and changes only through
 * setItems, which replaces the list and redraws every row. Each holder inflates its own row layout
 * in its constructor and looks up its views through ViewIds on every bind.
 */
package com.solvarel.dmvno.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.model.promo.InvitedUserView
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.izi.R

class InvitedUserAdapter : RecyclerView.Adapter<InvitedUserAdapter.InvitedUserHolder>() {

    private var items: List<InvitedUserView> = emptyList()

    override fun onBindViewHolder(holder: InvitedUserHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitedUserHolder {
        return InvitedUserHolder(parent)
    }

    fun setItems(list: List<InvitedUserView>) {
        this.items = list
        notifyDataSetChanged()
    }

    inner class InvitedUserHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_promo_info,
                parent,
                false
            )
        ) {

        fun bind(invitedUserView: InvitedUserView) {
            // When created is null, the date view is left empty.
            itemView.findViewById<TextView>(ViewIds.date).text = ""
            // Clearing the text first matters because holders are recycled: without it, a user
            // with no creation time would show the date of whichever row last used the holder.
            invitedUserView.created?.let {
                // created is converted with toLong and passed to DateHelper together with the day,
                // full month, year, hour and minute pattern.
                val date = DateHelper.formatTimestamp(
                    itemView.context, it.toLong(),
                    "dd MMMM yyyy HH:mm"
                )
                itemView.findViewById<TextView>(ViewIds.date).text = date
            }
            // Only the exact status "NOT_ACTIVATED" shows the localized status text, and every
            // other status puts the user's name in the status field.
            if (invitedUserView.status == "NOT_ACTIVATED") {
                itemView.findViewById<TextView>(ViewIds.status).text =
                    invitedUserView.textStatus.local
            } else {
                itemView.findViewById<TextView>(ViewIds.status).text = invitedUserView.name
            }
            itemView.findViewById<TextView>(ViewIds.name).text = invitedUserView.title.local
            itemView.findViewById<TextView>(ViewIds.phone).text = invitedUserView.phoneNumber
        }

    }
}
