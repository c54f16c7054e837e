/*
 * Lists transaction entries in a RecyclerView, one item_detailing_transaction row each. Each row
 * shows title, opponent, amount, an optional secondary charge line, an icon loaded by Picasso and
 * a time. Binding a row also reads the entry just above it, so the time label is worked out from
 * both timestamps through DateHelper. setTransactions replaces the list and rebinds every row.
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
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.model.detailing.TransactionEntry
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.izi.R

class TransactionAdapter2(private val context: Context, private var transactions: List<TransactionEntry?>,
                          val listener: TransactionClickListener):
        RecyclerView.Adapter<TransactionAdapter2.TransactionViewHolder>(){

    interface TransactionClickListener {
        fun onChooseItem(view: View, position: Int)
    }

    inner class TransactionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val title: TextView = v.findViewById<View>(R.id.fieldName) as TextView
        val date: TextView = v.findViewById<View>(R.id.date) as TextView
        val amountText: TextView = v.findViewById<View>(R.id.amount) as TextView
        val time: TextView = v.findViewById<View>(R.id.time) as TextView
        val opponent: TextView = v.findViewById<View>(R.id.opponent) as TextView
        val icon: ImageView = v.findViewById<View>(R.id.icon_view) as ImageView

        val itemLayout: View = v.findViewById<View>(R.id.item_layout) as View
        var amount: Double? = null
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Null entries keep a slot in the count but leave the holder unfilled.
        if(transactions[position] == null) {
            return
        }

        val transaction = transactions[position]!!
        // dateName starts as the charge text, or a fixed zero amount when there is no charge.
        var dateName = if (transaction.charge != null) transaction.charge.amountText.local else "0 \u20b8"
        var name = transaction.name.local
        // Example: with a consumption amount, amountText is that amount and the charge stays in
        // the date line; without one, the charge or the zero amount moves into amountText and the
        // date line is blanked below, so the charge never appears twice.
        var amountText = if (transaction.consumption != null && transaction.consumption.amountText != null)
            transaction.consumption.amountText.local else dateName
        // The charge is shown on its own only next to a consumption amount
        if (transaction.consumption == null || transaction.consumption.amountText == null) {
            dateName = ""
        }

        // An empty date line is set GONE so it takes no space in the row.
        if(TextUtils.isEmpty(dateName)) {
            holder.date.visibility = View.GONE
        } else {
            holder.date.visibility = View.VISIBLE
        }

        holder.title.text = name
        holder.opponent.text = transaction.opponent
        holder.date.text = dateName
        holder.amountText.text = amountText

        if(transaction.iconUrl != null) {
            Picasso.with(context).load(transaction.iconUrl).into(holder.icon)
        } else {
            // Cancelling first stops a pending Picasso load started for this recycled view from
            // filling it after the image is cleared.
            Picasso.with(context).cancelRequest(holder.icon)
            holder.icon.setImageDrawable(null)
        }

        holder.itemLayout.tag = position
        holder.itemLayout.setOnClickListener(ChooseItemClickListener(this, position))
        holder.amount = transactions[position]!!.transactionEntryId

        // The previous row's time is passed along, with 0 for the first row and after a null entry.
        var prevTimestamp = 0L
        if(position >= 1) {
            transactions[position - 1]?.let { prevTimestamp = DateHelper.secondsToMillis(it.timestamp) }
        }
        // Entry timestamps are in seconds and are converted to milliseconds before DateHelper uses
        // them.
        var time = DateHelper.secondsToMillis(transaction.timestamp)
        DateHelper.setRelativeDate(context, time, prevTimestamp, holder.time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_detailing_transaction, parent, false)
        return TransactionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    fun setTransactions(transactions: List<TransactionEntry?>) {
        this.transactions = transactions
        notifyDataSetChanged()
    }
}
