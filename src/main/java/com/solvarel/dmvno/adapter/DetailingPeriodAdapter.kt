/*
 * Lists detailing periods in a RecyclerView, one item_detailing_period row each, and forwards row
 * taps to a DetailingPeriodListener. Binding puts the period's localized name in the header and
 * its start and end dates, formatted by DateHelper, in the description. Each bound row gets a
 * DetailingPeriodClickListener holding that period, which looks up the adapter's listener when
 * tapped.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.izi.R

class DetailingPeriodAdapter(private val context: Context, private var periods: List<DetailingPeriod?>,
                             val listener: DetailingPeriodListener):
        RecyclerView.Adapter<DetailingPeriodAdapter.DetailingPeriodViewHolder>(){

    interface DetailingPeriodListener {
        fun onChooseItem(view: View, period: DetailingPeriod?)
    }

    inner class DetailingPeriodViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val header: TextView = v.findViewById<View>(R.id.header) as TextView
        val description: TextView = v.findViewById<View>(R.id.description) as TextView
        val itemLayout: View = v.findViewById<View>(R.id.item_layout) as View
        var periodId: String? = null
    }

    override fun onBindViewHolder(holder: DetailingPeriodViewHolder, position: Int) {
        // A null entry still takes a slot in getItemCount, but its holder is returned without
        // being filled.
        if(periods[position] == null) {
            return
        }

        val period = periods[position]

        // Both date strings are parsed with the same yyyy-MM-dd pattern and joined as start, a
        // dash, then end.
        holder.description.text = "${DateHelper.formatDayMonth(context,
                "yyyy-MM-dd", period!!.startDate)} - ${DateHelper.formatDayMonth(context,
                "yyyy-MM-dd", period.endDate)}"
        holder.header.text = period.name.local
        holder.itemLayout.tag = position
        holder.itemLayout.setOnClickListener(DetailingPeriodClickListener(this, period))
        holder.periodId = periods[position]!!.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailingPeriodViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_detailing_period, parent, false)
        return DetailingPeriodViewHolder(v)
    }

    override fun getItemCount(): Int {
        return periods.size
    }
}
