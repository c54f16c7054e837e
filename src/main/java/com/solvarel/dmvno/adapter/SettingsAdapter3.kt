/*
 * Renders SettingsData entries as rows with a title, an optional description line and a click
 * handler. The description view is shown only when description is non-null and is otherwise set to
 * GONE, so it takes no space. A tap forwards the view and the bound position to
 * OnSettingsChooseListener, and the same position is kept in the row layout's tag. The list is set
 * only through the constructor.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.izi.R

class SettingsAdapter3(private val mContext: Context, private var mDataset: List<SettingsData>, private val listener: OnSettingsChooseListener)
: RecyclerView.Adapter<SettingsAdapter3.SettingsHolder>(){

    override fun onBindViewHolder(holder: SettingsHolder, position: Int) {
        val item = mDataset[position]
        // Both branches set the visibility, which recycled holders need: without the GONE branch,
        // a row with no description could keep the previous row's visible text.
        if (item.description != null)
        {
            item.description?.let {
                holder.total.visibility = View.VISIBLE
                holder.total.text = it
            }
        }
        else {
            holder.total.visibility = View.GONE
        }

        holder.header.text = item.title
        holder.itemLayout.setTag(position)
        holder.itemLayout.setOnClickListener{listener.onChooseItem(it, position)}
        holder.setItemId(mDataset[position].id)
    }

    override fun getItemCount(): Int {
        return  mDataset.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_signature, parent,false)
        return SettingsHolder(view)
    }

    interface OnSettingsChooseListener {
        fun onChooseItem(view:View, position: Int)
    }

    inner class SettingsHolder(v: View): RecyclerView.ViewHolder(v){
        val header: TextView = v.findViewById<View>(R.id.header) as TextView
        val total: TextView = v.findViewById<View>(R.id.total) as TextView
        val itemLayout: View = v.findViewById<View>(R.id.item_layout) as View
        private var itemId: String? = null
        fun setItemId(itemId:String?){
            this.itemId = itemId
        }
    }
}
