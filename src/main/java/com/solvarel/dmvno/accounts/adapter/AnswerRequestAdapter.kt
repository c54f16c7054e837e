/*
 * Lists accounts that await an answer. It reuses the item_access_requested row layout and turns
 * its status label into an answer action in colorPrimary. There is no mode and no row-level click.
 * Only the label reacts, calling onAnswerClickCallback through AnswerClickListener, which reaches
 * the callback via the holder's adapter property. setAccounts swaps the whole list and redraws
 * every row.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.account.Account
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.model.account.getName
import com.solvarel.dmvno.model.account.getPhone
import com.solvarel.izi.R

/**
 * The only callback; it receives the account of the row whose label was tapped.
 */
class AnswerRequestAdapter(internal val onAnswerClickCallback: (Account) -> Unit) :
    RecyclerView.Adapter<AnswerRequestAdapter.AnswerViewHolder>() {
    private var accounts = listOf<Account>()

    inner class AnswerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_access_requested, parent, false)
    ) {
        val adapter: AnswerRequestAdapter
            get() = this@AnswerRequestAdapter

        fun bind(account: Account) {
            itemView.findViewById<TextView>(ViewIds.tvName).text = account.getName(itemView.context)
            itemView.findViewById<TextView>(ViewIds.tvPhone).text =
                account.getPhone(itemView.context)
            itemView.findViewById<TextView>(ViewIds.tvStatus)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            itemView.findViewById<TextView>(ViewIds.tvStatus).text =
                itemView.context.getString(R.string.answer)
            // A new listener is set on each bind so a recycled row reports the account it now
            // shows.
            itemView.findViewById<TextView>(ViewIds.tvStatus)
                .setOnClickListener(AnswerClickListener(this, account))
        }

    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(parent)
    }

    fun setAccounts(list: List<Account>) {
        accounts = list
        notifyDataSetChanged()
    }
}
