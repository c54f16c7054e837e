/*
 * Renders help questions as settings rows: the summary goes in the header and, when present, the
 * id goes through the formatted number string. Taps go through ViewClickListener with the bound
 * Question, and setItems replaces the list and rebinds every row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.help.content.Question
import com.solvarel.izi.R

class SettingsAdapter(private val mContext: Context, private var items: List<Question>?, private val listener: SettingsClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    override fun getItemCount(): Int {
        // items may hold a null constructor value until setItems is called, and a null list throws
        // here.
        return this.items!!.size
    }

    fun setItems(list: List<Question>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): SettingsViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_settings, parent, false)
        return SettingsViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: SettingsViewHolder, i: Int) {
        val question = this.items!![i]
        // Visibility is set in both branches because holders are recycled; without that, a row
        // reused from one with an id would keep showing the old description.
        if (question.id != null) {
            viewHolder.descriptionView.visibility = View.VISIBLE
            viewHolder.descriptionView.text = mContext.getString(R.string.formatted_number, question.id)
        } else {
            viewHolder.descriptionView.visibility = View.GONE
        }
        viewHolder.headerView.text = question.summary
        viewHolder.itemLayout.tag = i
        // The click handler is built from the Question itself rather than from the row index.
        viewHolder.itemLayout.setOnClickListener(ViewClickListener(this, question))
    }

    inner class SettingsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val headerView: TextView
        val descriptionView: TextView
        val itemLayout: View

        init {
            headerView = v.findViewById(R.id.header)
            descriptionView = v.findViewById(R.id.description)
            itemLayout = v.findViewById(R.id.item_layout)
        }
    }

    interface SettingsClickListener {
        fun onItemClick(categoryView: View, question: Question)
    }

    companion object {

        /**
         * Exposes the private listener to click handlers outside the adapter.
         */
        @JvmStatic
        fun getListener(adapter: SettingsAdapter): SettingsClickListener {
            return adapter.listener
        }
    }
}
