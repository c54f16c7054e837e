/*
 * Shows profile Info fields as rows that pair a localized field name with its value. A row tap
 * passes the view and the position captured at bind time to OnProfileInfoChooseListener, and the
 * same position is also stored in the row layout's tag. setItems ignores a null list and leaves
 * the current rows on screen; any other list replaces the data and redraws every row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.settings.Info
import com.solvarel.izi.R

class ProfileInfoAdapter(
    private val mContext: Context,
    private var mDataset: List<Info>,
    private val listener: OnProfileInfoChooseListener
) : RecyclerView.Adapter<ProfileInfoAdapter.ProfileInfoHolder>() {
    override fun onBindViewHolder(holder: ProfileInfoHolder, position: Int) {
        val settingsData = mDataset[position]
        holder.fieldNameView.text = settingsData.name.local
        holder.valueView.text = settingsData.value
        holder.itemLayout.tag = position
        // The click listener is replaced on every bind, so a recycled row reports the position it
        // was last bound to.
        holder.itemLayout.setOnClickListener { listener.onChooseItem(it, position) }
        holder.setItemId(mDataset[position].id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileInfoHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false)
        return ProfileInfoHolder(view)
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    /**
     * A null argument changes nothing, and an empty list clears the rows.
     */
    fun setItems(items: List<Info>?) {
        if (items != null) {
            this.mDataset = items
            notifyDataSetChanged()
        }
    }

    interface OnProfileInfoChooseListener {
        fun onChooseItem(view: View, position: Int)
    }

    inner class ProfileInfoHolder(v: View) : RecyclerView.ViewHolder(v) {
        val fieldNameView: TextView = v.findViewById<View>(R.id.fieldName) as TextView
        val valueView: TextView = v.findViewById<View>(R.id.value) as TextView
        val itemLayout: View = v.findViewById<View>(R.id.item_layout) as View
        private var itemId: String? = null
        fun setItemId(itemId: String?) {
            this.itemId = itemId
        }
    }

}
