/*
 * Lists accounts offered for deletion, reusing the item_access_requested layout with its status
 * label shown as a red2 delete action. Only the label is clickable. DeleteClickListener reaches
 * onDeleteClickCallback through the holder's adapter property and passes the row's account. The
 * adapter has no mode; setAccounts swaps the whole list and redraws every row.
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

class DeleteRequestAdapter(internal val onDeleteClickCallback: (Account) -> Unit) :
    RecyclerView.Adapter<DeleteRequestAdapter.DeleteViewHolder>() {
    /**
     * Held by reference and indexed directly by adapter position in onBindViewHolder.
     */
    private var accounts = listOf<Account>()

    inner class DeleteViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_access_requested, parent, false)
    ) {
        val adapter: DeleteRequestAdapter
            get() = this@DeleteRequestAdapter

        fun bind(account: Account) {
            itemView.findViewById<TextView>(ViewIds.tvName).text = account.getName(itemView.context)
            itemView.findViewById<TextView>(ViewIds.tvPhone).text =
                account.getPhone(itemView.context)
            itemView.findViewById<TextView>(ViewIds.tvStatus)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.red2))
            itemView.findViewById<TextView>(ViewIds.tvStatus).text =
                itemView.context.getString(R.string.delete)
            // Rebound on each bind so a recycled row reports the account it now shows, not an
            // earlier one.
            itemView.findViewById<TextView>(ViewIds.tvStatus)
                .setOnClickListener(DeleteClickListener(this, account))
        }

    }

    override fun onBindViewHolder(holder: DeleteViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteViewHolder {
        return DeleteViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    /**
     * Any list is accepted, including an empty one, which simply shows no rows.
     */
    fun setAccounts(list: List<Account>) {
        accounts = list
        notifyDataSetChanged()
    }
}
