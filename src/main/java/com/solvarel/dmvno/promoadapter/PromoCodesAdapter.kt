/*
 * Binds a list of PromoCode to item_promo_info rows. updateItems swaps in a whole new list and
 * redraws all rows. Each bind fills four text views and resets the row's click listener to that
 * row's code.
 */
package com.solvarel.dmvno.promoadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno_domain.entities.promo.PromoCode
import com.solvarel.izi.R
import java.text.DateFormat
import java.util.Date

/**
 * Promo code rows: name and code, whether it can still be applied, and when it was used. A tap
 * passes the code to onClick.
 */
class PromoCodesAdapter(private val context: Context, private val onClick: (PromoCode) -> Unit) :
        RecyclerView.Adapter<PromoCodesAdapter.PromoCodeViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until the first updateItems call.
     */
    private var items: List<PromoCode> = emptyList()

    fun updateItems(items: List<PromoCode>) {
        this.items = items
        // Full redraw with no diffing; the adapter keeps the caller's list reference rather than
        // copying it.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PromoCodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_promo_info, parent, false))

    override fun onBindViewHolder(holder: PromoCodeViewHolder, position: Int) {
        val promoCode = items[position]
        holder.name.text = promoCode.promoName?.local
        holder.code.text = promoCode.promoCode
        // Both null and false show the used text; only true shows valid.
        holder.state.setText(if (promoCode.valid == true) R.string.promo_code_valid else R.string.promo_code_used)
        // usedDate is read as epoch milliseconds and formatted in the default locale's date style.
        // A null date sets null, which clears any text a recycled row still held.
        holder.date.text = promoCode.usedDate?.let { DateFormat.getDateInstance().format(Date(it)) }
        // The listener is set again on every bind, so a recycled row passes its current code
        // rather than an old one.
        holder.itemView.setOnClickListener { onClick(promoCode) }
    }

    override fun getItemCount() = items.size

    class PromoCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        /**
         * The code text goes into the layout's view with id phone.
         */
        val code: TextView = view.findViewById(R.id.phone)
        val state: TextView = view.findViewById(R.id.status)
        val date: TextView = view.findViewById(R.id.date)
    }
}
