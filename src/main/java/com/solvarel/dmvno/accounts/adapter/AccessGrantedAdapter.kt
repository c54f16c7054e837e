/*
 * Shows accounts with granted access as rows of name, phone and balance, and reports taps through
 * two callbacks given at construction. The screen fills it with setAccounts and toggles an edit
 * state with setChangeMode, and each of these rebinds every row. Each bind installs new
 * AccountClickListener and AccountChangeClickListener objects. They reach the callbacks through
 * the holder's adapter property, so a recycled row reports the account it now shows.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.Account
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.model.account.getBalance
import com.solvarel.dmvno.model.account.getName
import com.solvarel.dmvno.model.account.getPhone
import com.solvarel.izi.R

class AccessGrantedAdapter(
    internal val onClickCallback: (Account) -> Unit,
    internal val onChangeClickCallback: (Account) -> Unit
) :
    RecyclerView.Adapter<AccessGrantedAdapter.GrantedViewHolder>() {
    /**
     * Stores the caller's list itself, not a copy; the rows only update when setAccounts is
     * called.
     */
    private var accounts = listOf<Account>()

    /**
     * Private, so only setChangeMode can flip it; bind reads it for every row.
     */
    private var changeMode = false

    inner class GrantedViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_access_granted, parent, false)
    ) {
        /**
         * Lets the click listeners, which hold only the holder, reach the adapter's callbacks.
         */
        val adapter: AccessGrantedAdapter
            get() = this@AccessGrantedAdapter

        fun bind(account: Account) {
            itemView.findViewById<TextView>(ViewIds.tvName).text = account.getName(itemView.context)
            itemView.findViewById<TextView>(ViewIds.tvPhone).text =
                account.getPhone(itemView.context)
            itemView.findViewById<TextView>(ViewIds.tvBalance).text = account.getBalance()
            // The label is GONE outside change mode, so it cannot be tapped, and
            // onChangeClickCallback only fires while change mode is on.
            itemView.findViewById<TextView>(ViewIds.tvChange).visibility =
                if (changeMode) View.VISIBLE else View.GONE
            if (changeMode) {
                itemView.findViewById<TextView>(ViewIds.tvChange)
                    .setAnimation(
                        AnimationUtils.loadAnimation(itemView.context, R.anim.slide_end_fast)
                    )
            }
            itemView.setOnClickListener(AccountClickListener(this, account))
            itemView.findViewById<TextView>(ViewIds.tvChange)
                .setOnClickListener(AccountChangeClickListener(this, account))

        }

    }

    override fun onBindViewHolder(holder: GrantedViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrantedViewHolder {
        return GrantedViewHolder(parent)
    }

    fun setAccounts(list: List<Account>) {
        accounts = list
        notifyDataSetChanged()
    }

    fun setChangeMode(changeMode: Boolean) {
        this.changeMode = changeMode
        notifyDataSetChanged()
    }
}
