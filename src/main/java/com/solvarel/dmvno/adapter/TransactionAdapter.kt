/*
 * Displays nullable GroupedTransaction entries as detail rows with a header, a description, an
 * amount and a colour swatch. setItems replaces the list and redraws all rows. Each bind fills
 * every view from its transaction or blanks it, so a recycled row never shows stale data. Taps on
 * a filled row go to TransactionClickListener.onChooseItem with the tapped view and the
 * transaction. The row layout's tag and the holder's transaction history id are updated on every
 * bind.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.detailing.GroupedTransaction
import com.solvarel.dmvno.util.ui.ColorBitmapHelper
import com.solvarel.izi.R

class TransactionAdapter(
        private val context: Context,
        private var items: List<GroupedTransaction?>,
        internal val listener: TransactionClickListener) : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    interface TransactionClickListener {
        fun onChooseItem(view: View,
                         item: GroupedTransaction?)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder,
                                  position: Int) {
        // A null entry clears the recycled row's content and click handler.
        if (items[position] != null) {
            val groupedTransaction = items[position]!!
            // Falls back to "#49A8FF" when the transaction has no colour.
            val color = if (groupedTransaction.color != null) groupedTransaction.color
            else "#49A8FF"
            // The header shows the unit consumption amount when present; otherwise it shows the
            // transaction name.
            val amountText = if (groupedTransaction.unitConsumption != null) groupedTransaction.unitConsumption.amountText
            else groupedTransaction.name
            holder.headerView.text = amountText.local
            holder.descriptionView.text = groupedTransaction.description.local
            holder.amountView.text = groupedTransaction.fundsConsumption.amountText.local
            // A new swatch bitmap is requested on every bind, so the swatch always matches the
            // current item's colour.
            holder.colorView.setImageBitmap(ColorBitmapHelper.creator.create(48, 48, color))
            // The tag is set in both branches, so it always holds the position from the latest
            // bind.
            holder.itemLayout.tag = position
            // it is the tapped view and it1 is the transaction captured at this bind.
            holder.itemLayout.setOnClickListener { groupedTransaction.let { it1 -> listener.onChooseItem(it, it1) } }
            holder.setTransactionHistoryId(groupedTransaction.transactionHistoryId)
        } else {
            holder.headerView.text = ""
            holder.descriptionView.text = ""
            holder.amountView.text = ""
            holder.colorView.setImageDrawable(null)
            holder.itemLayout.tag = position
            holder.itemLayout.setOnClickListener(null)
            holder.setTransactionHistoryId(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_detailing_info, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The given list reference is kept as is, and notifyDataSetChanged rebinds every visible row.
     */
    fun setItems(transactions: List<GroupedTransaction?>) {
        this.items = transactions
        notifyDataSetChanged()
    }

    /**
     * ViewHolder class
     */
    inner class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headerView: TextView
        val descriptionView: TextView
        val amountView: TextView
        val colorView: ImageView
        val itemLayout: View

        private var transactionHistoryId: String? = null

        /**
         * The views are looked up once per holder, and the casts throw if an id is missing or has
         * another view type.
         */
        init {
            headerView = view.findViewById<View>(R.id.header) as TextView
            descriptionView = view.findViewById<View>(R.id.description) as TextView
            amountView = view.findViewById<View>(R.id.amount) as TextView
            colorView = view.findViewById<View>(R.id.color_view) as ImageView
            itemLayout = view.findViewById<View>(R.id.item_layout) as View
        }

        fun setTransactionHistoryId(transactionHistoryId: String?) {
            this.transactionHistoryId = transactionHistoryId
        }
    }

}
