/*
 * Shows roaming parameters as rows with a name, an amount, a description and an optional icon
 * loaded through Picasso. Each row gets a ParameterItemClickListener2 that reports the parameter,
 * together with the holder's current adapter position, to the ParameterClickListener.
 * setParameters replaces the list and redraws all rows.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.model.roaming.Parameter
import com.solvarel.izi.R

class ParameterAdapter2(
    private var context: Context,
    private var parameters: List<Parameter>,
    private val listener: ParameterClickListener
) :
    RecyclerView.Adapter<ParameterAdapter2.ParameterViewHolder>() {

    override fun onBindViewHolder(holder: ParameterViewHolder, position: Int) {
        val parameter = this.parameters[position]
        // Read once; the same URL drives both icon loads below.
        val iconUrl = this.parameters[position].iconUrl
        val description = parameter.description.local

        holder.bind(parameter, listener)

        holder.nameView.text = this.parameters[position].name.local
        holder.amountView.text = parameter.amountName.local
        // Show the cached icon first, then request it again with the default policy
        if (!TextUtils.isEmpty(iconUrl)) {
            Picasso.with(context)
                .load(iconUrl).networkPolicy(NetworkPolicy.OFFLINE)
                .into(holder.iconView)
        } else {
            // Cancelling first keeps a load still running for the row's previous parameter from
            // landing in this recycled view after the image is cleared.
            Picasso.with(context).cancelRequest(holder.iconView)
            holder.iconView.setImageDrawable(null)
        }

        // The description is written only when non-null. Otherwise the view's text is
        // cleared.
        description?.let {
            holder.descriptionView.text = parameter.description.local
        } ?: run { holder.descriptionView.text = null }


        // This runs only for a non-empty URL, the same condition as the offline load, so an empty
        // URL leaves the cleared image in place.
        if (!TextUtils.isEmpty(iconUrl)) Picasso.with(context)
            .load(iconUrl).into(holder.iconView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParameterViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_roaming_details,
                parent, false
            )

        return ParameterViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return parameters.size
    }

    /**
     * All rows are rebound after the swap; no per-item changes are computed.
     */
    fun setParameters(parameters: List<Parameter>) {
        this.parameters = parameters
        notifyDataSetChanged()
    }

    class ParameterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.header)
        val descriptionView: TextView = itemView.findViewById(R.id.description)
        val amountView: TextView = itemView.findViewById(R.id.price)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        /**
         * Called on every bind, so the row's click listener always carries the parameter of the
         * latest binding.
         */
        fun bind(parameter: Parameter?, listener: ParameterClickListener) {
            itemView.setOnClickListener(ParameterItemClickListener2(this, listener, parameter))
        }
    }

    interface ParameterClickListener {
        fun onParameterClick(parameter: Parameter?, position: Int)
    }
}
