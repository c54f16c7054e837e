/*
 * Shows a list of plain strings as header rows and reports taps by position. Each tap goes through
 * FamilyItemClickListener, which reads the public listener property directly.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvarel.izi.R

class FamilyDescAdapter(private val mContext: Context, private var items: List<String>?, val listener: FamilyItemListener) : androidx.recyclerview.widget.RecyclerView.Adapter<FamilyDescAdapter.FamilyDescViewHolder>() {

    interface FamilyItemListener {
        fun onChooseItem(item: View, position: Int)
    }

    override fun getItemCount(): Int {
        // A null list throws here, so onBindViewHolder is only reached with a non-null list,
        // whatever its own null check allows.
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): FamilyDescViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_family_desc, parent, false)
        return FamilyDescViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: FamilyDescViewHolder, i: Int) {
        if (items != null) {
            val item = items!![i]
            // Each string becomes the header text; the position is used both as the tag and as the
            // value reported on click.
            viewHolder.headerView.text = item
            viewHolder.itemLayout.tag = i
            viewHolder.itemLayout.setOnClickListener(FamilyItemClickListener(this, i))
        }
    }

    inner class FamilyDescViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val headerView: TextView
        val itemLayout: View
        private val dotView: ImageView

        init {
            headerView = v.findViewById(R.id.header)
            itemLayout = v.findViewById(R.id.item_layout)
            dotView = v.findViewById(R.id.dot)
        }
    }
}
