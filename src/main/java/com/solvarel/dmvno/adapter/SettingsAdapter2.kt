/*
 * Lists Hotspot entries, each row showing the SSID as its header and the address beneath it, and
 * reports taps by position. Binding attaches a SettingsClickListener that holds the adapter and
 * the row position. On a tap it reaches the private listener through the companion getListener.
 * The list is the one given to the constructor, with no method here to replace it.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.hotspot.api.model.Hotspot

import com.solvarel.izi.R

class SettingsAdapter2 : RecyclerView.Adapter<SettingsAdapter2.SettingsViewHolder> {

    private val context: Context
    /**
     * Nullable in the constructor, yet getItemCount and onBindViewHolder assert non-null, so it
     * must be present before the RecyclerView asks for its count.
     */
    private var items: MutableList<Hotspot>?
    private val listener: SettingsAdapter2.OnSettingChooseListener

    constructor(context: Context, items: MutableList<Hotspot>?, listener: SettingsAdapter2.OnSettingChooseListener) {
        this.context = context
        this.items = items
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings, parent, false)
        return SettingsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val description = items!![position]
        holder.headerView.text = description.ssid
        holder.descView.text = description.address

        // The reported position is the one at bind time, not read again when the row is tapped.
        holder.itemLayout.tag = position
        holder.itemLayout.setOnClickListener(SettingsClickListener(this, position))
    }

    override fun getItemCount() = items!!.size

    interface OnSettingChooseListener {
        fun onChooseItem(view: View, pos: Int)
    }

    inner class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerView: TextView = itemView.findViewById(R.id.header) as TextView
        val descView: TextView = itemView.findViewById(R.id.description) as TextView
        val itemLayout: View = itemView.findViewById(R.id.item_layout) as View
    }

    companion object {
        fun getListener(adapter: SettingsAdapter2): SettingsAdapter2.OnSettingChooseListener {
            return adapter.listener
        }
    }
}
