/*
 * Shows languages as a single-choice radio list, tracking the checked row in selectedPosition.
 * When a language flagged isSelected is bound, it claims that position and every flag is cleared.
 * A tap goes through LanguageClickListener, which sets the position, redraws all rows and then
 * notifies the OnLanguageChooseListener. Because the flags are consumed on that first bind, the
 * initial selection applies once and later taps decide the checked row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.izi.R

class LanguageAdapter(private val context: Context, private var items: List<SettingsData>, private var listener: OnLanguageChooseListener) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * -1 matches no row, so no radio is checked until a flagged item is bound or a row is tapped.
     */
    private var selectedPosition = -1

    fun getListener(): LanguageAdapter.OnLanguageChooseListener {
        return listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val description = items[position]

        holder.titleView.text = description.title
        // Set on every bind because a recycled holder keeps the previous row's checked state.
        holder.radioButton.isChecked = position == selectedPosition

        // Clearing all flags means a later rebind, for example after a tap moved selectedPosition
        // to 3, does not pull the check back to the row that was flagged at first.
        if (description.isSelected) {
            for (i in items.indices) {
                items[i].isSelected = false
            }

            selectedPosition = position
            holder.radioButton.isChecked = true
        }

        holder.itemLayout.tag = position
        holder.itemLayout.setOnClickListener(LanguageClickListener(this, position))

        holder.setItemId(items[position].id)
    }

    override fun getItemCount() = items.size

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.header) as TextView
        val itemLayout: View = itemView.findViewById(R.id.item_layout) as View
        val radioButton: RadioButton = itemView.findViewById(R.id.radio_button) as RadioButton
        private var itemId: String? = null


        fun setItemId(itemId: String?) {
            this.itemId = itemId
        }
    }

    interface OnLanguageChooseListener {
        fun onChooseItem(view: View?, pos: Int)
    }

    companion object {
        fun setSelectedPosition(languageAdapter: LanguageAdapter, position: Int) {
            languageAdapter!!.selectedPosition = position
        }
    }
}
