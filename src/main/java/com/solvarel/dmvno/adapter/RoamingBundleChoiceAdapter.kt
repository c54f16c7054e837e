/*
 * A RecyclerView adapter whose items setter rebinds every card on each assignment. A card's title
 * color, typeface, charge color and background come from AvailableBundle extension functions in
 * model.services, so whether a card looks picked depends on what those functions read from the
 * bundle. A tap calls onClick and then rebinds all cards, so each one is redrawn from the bundles
 * as they now stand.
 */
package com.solvarel.dmvno.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.dmvno.model.services.getBackgroundResource
import com.solvarel.dmvno.model.services.getChargeNameTextColor
import com.solvarel.dmvno.model.services.getVolumeNameTextColor
import com.solvarel.dmvno.model.services.getVolumeNameTypefaceStyle
import com.solvarel.izi.R

/**
 * Cards of the roaming bundles of one kind, drawn as the constructor's bundle cards: a picked
 * bundle shows on the gradient. A tap passes the bundle to onClick, which picks or drops it, and
 * the cards are drawn again.
 */
class RoamingBundleChoiceAdapter(
    private val onClick: (AvailableBundle) -> Unit
) : RecyclerView.Adapter<RoamingBundleChoiceAdapter.ChoiceHolder>() {

    /**
     * Assigning a list, even the same one, rebinds every card.
     */
    var items: List<AvailableBundle> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChoiceHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bundle_service, parent, false))

    override fun onBindViewHolder(holder: ChoiceHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    /**
     * inner, so the click listener in bind can call the adapter's notifyDataSetChanged.
     */
    inner class ChoiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.tvTitle)
        private val description: TextView = view.findViewById(R.id.tvDescription)

        fun bind(bundle: AvailableBundle) {
            title.text = bundle.volumeName?.local
            title.setTextColor(bundle.getVolumeNameTextColor())
            title.setTypeface(null, bundle.getVolumeNameTypefaceStyle())
            description.text = bundle.chargeName?.local
            description.setTextColor(bundle.getChargeNameTextColor())
            // The background is set on every bind, so a recycled card does not keep the previous
            // bundle's background.
            itemView.setBackgroundResource(bundle.getBackgroundResource())
            itemView.setOnClickListener {
                onClick(bundle)
                // Runs after onClick, so the rebind reads the bundles as onClick left them.
                notifyDataSetChanged()
            }
        }
    }
}
