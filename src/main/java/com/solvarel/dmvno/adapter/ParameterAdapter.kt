/*
 * Binds roaming parameters to rows that show name, description and price text in a RecyclerView.
 * Each bound row gets a ParameterItemClickListener that captures its position and calls the
 * adapter's internal listener field. The ParameterClickListener therefore receives the tapped view
 * and that position. setParameters replaces the backing list and rebinds all rows.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.roaming.Parameter
import com.solvarel.izi.R

/**
 * Adapter over Parameter entries that may be null. Null entries still count in getItemCount but
 * bind an empty row with no click listener.
 */
class ParameterAdapter(
        private val context: Context,
        private var parameters: List<Parameter?>,
        internal val listener: ParameterClickListener
) : RecyclerView.Adapter<ParameterAdapter.ParameterViewHolder>() {

    override fun onBindViewHolder(holder: ParameterViewHolder, position: Int) {
        val parameter = parameters[position]
        if (parameter != null) {
            // Name, description and amount name are asserted non-null, so a non-null parameter
            // missing any of them throws while binding.
            holder.header.text = parameter.name!!.local
            holder.description2.text = parameter.description!!.local
            holder.price.text = parameter.amountName!!.local
            holder.itemLayout.setOnClickListener(ParameterItemClickListener(this, position))
            holder.setParameterId(parameter.id)
        } else {
            // Every field and the listener are reset because the holder may be recycled from a
            // filled row. Without this, the empty row would show that row's text and respond to
            // taps like it.
            holder.header.text = null
            holder.description2.text = null
            holder.price.text = null
            holder.itemLayout.setOnClickListener(null)
            holder.setParameterId(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParameterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ParameterViewHolder(inflater.inflate(R.layout.item_roaming, parent, false))
    }

    override fun getItemCount(): Int {
        return parameters.size
    }

    fun setParameters(parameters: List<Parameter?>) {
        this.parameters = parameters
        // notifyDataSetChanged rebinds all rows, because the new list is not diffed against the
        // old one.
        notifyDataSetChanged()
    }

    class ParameterViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val itemLayout: View
        val header: TextView
        val description2: TextView
        val price: TextView
        private var parameterId: String? = null

        init {
            itemLayout = v.findViewById(R.id.item_layout)
            header = v.findViewById<View>(R.id.header) as TextView
            description2 = v.findViewById<View>(R.id.description) as TextView
            price = v.findViewById<View>(R.id.price) as TextView
        }

        fun setParameterId(id: String?) {
            parameterId = id
        }
    }

    interface ParameterClickListener {
        fun onClickItem(view: View, position: Int)
    }
}
