/*
 * Lists SettingsData rows, each with a title, an optional description and a new-notification
 * badge. The holder is an inner class so bind can read the adapter's items and listener. Each bind
 * sets the badge visibility, the description visibility and text, the title and the click handler
 * explicitly. Because of this, a recycled row shows nothing from its previous item. Row taps
 * report the holder's position to SettingsChooseListener.
 */
package com.solvarel.dmvno.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.izi.R

class SettingsAdapter4(
    private var items: List<SettingsData>,
    private val listener: SettingsChooseListener
) :
    RecyclerView.Adapter<SettingsAdapter4.SettingsViewHolder>() {

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        // The holder inflates item_settings from the parent's context itself, without attaching it
        // to the parent.
        return SettingsViewHolder(parent)
    }

    inner class SettingsViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_settings, parent, false)) {

        fun bind(data: SettingsData) {
            // Inside apply, findViewById resolves against this row. The lookups run on every bind,
            // not once per holder.
            itemView.apply {
                // The badge can only show when the first row is INVITATION. indexOf compares
                // with equals, so an equal item earlier in the list also counts as index 0.
                if (items.indexOf(data) == 0 && data.id == "INVITATION") {
                    // TextUtils.isEmpty is true for both null and "", so the badge shows while the
                    // FIRST_OPEN value is either.
                    if (TextUtils.isEmpty(SharedPrefs.getString(itemView.context, "FIRST_OPEN"))) {
                        findViewById<ImageView>(ViewIds.new_notification).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(ViewIds.new_notification).visibility = View.GONE
                    }
                } else {
                    findViewById<ImageView>(ViewIds.new_notification).visibility = View.GONE
                }

                if (data.description != null) {
                    findViewById<TextView>(ViewIds.description).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.description).text = data.description
                } else {
                    findViewById<TextView>(ViewIds.description).visibility = View.GONE
                }
                findViewById<TextView>(ViewIds.header).text = data.title
                // adapterPosition is read at tap time, not bind time, so it follows moves. It can
                // be NO_POSITION (-1) if the row was removed before layout caught up.
                findViewById<RelativeLayout>(ViewIds.item_layout).setOnClickListener { listener.onChooseItem(it, adapterPosition) }
            }
        }
    }

    interface SettingsChooseListener {
        fun onChooseItem(
            view: View,
            clickPosition: Int
        )
    }
}
