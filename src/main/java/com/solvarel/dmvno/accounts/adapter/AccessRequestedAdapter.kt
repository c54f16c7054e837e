/*
 * Lists accounts whose access request is pending, showing name, phone and a status label, and
 * passes taps to two callbacks supplied by the screen. Unlike the granted list, the status label
 * stays visible in both modes. Normally it reads waiting_for_answer in gray1; in change mode it
 * reads change in colorPrimary. The label's listener checks changeMode at tap time, so the change
 * callback is reached only while change mode is on, and a tap on the row always goes to
 * onClickCallback.
 */
package com.solvarel.dmvno.accounts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.account.Account
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.model.account.getName
import com.solvarel.dmvno.model.account.getPhone
import com.solvarel.izi.R

class AccessRequestedAdapter(
    internal val onClickCallback: (Account) -> Unit,
    internal val onChangeClickCallback: (Account) -> Unit,
) :
    RecyclerView.Adapter<AccessRequestedAdapter.RequestedViewHolder>() {
    private var accounts = listOf<Account>()
    /**
     * AccessRequestedChangeClickListener can read this, but only setChangeMode can set it, and
     * that call also rebinds every row.
     */
    internal var changeMode = false
        private set

    inner class RequestedViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_access_requested, parent, false)
    ) {
        val adapter: AccessRequestedAdapter
            get() = this@AccessRequestedAdapter

        fun bind(account: Account) {
            itemView.findViewById<TextView>(ViewIds.tvName).text = account.getName(itemView.context)
            itemView.findViewById<TextView>(ViewIds.tvPhone).text =
                account.getPhone(itemView.context)
            itemView.findViewById<TextView>(ViewIds.tvStatus)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.context, if (changeMode) R.color.colorPrimary else R.color.gray1
                    )
                )
            itemView.findViewById<TextView>(ViewIds.tvStatus).text = itemView.context.getString(
                if (changeMode) R.string.change else R.string.waiting_for_answer
            )
            // Attached in both modes; the guard lives in the listener, so a tap outside change
            // mode does nothing.
            itemView.findViewById<TextView>(ViewIds.tvStatus)
                .setOnClickListener(AccessRequestedChangeClickListener(this, account))
            // Attaches slide_end_fast to the label only when it shows the change action.
            if (changeMode) {
                itemView.findViewById<TextView>(ViewIds.tvStatus)
                    .setAnimation(
                        AnimationUtils.loadAnimation(itemView.context, R.anim.slide_end_fast)
                    )
            }
            itemView.setOnClickListener(AccessRequestedClickListener(this, account))

        }

    }

    override fun onBindViewHolder(holder: RequestedViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestedViewHolder {
        return RequestedViewHolder(parent)
    }

    /**
     * Replaces the whole list and redraws every row; no per-item diffing is done.
     */
    fun setAccounts(list: List<Account>) {
        accounts = list
        notifyDataSetChanged()
    }

    fun setChangeMode(changeMode: Boolean) {
        this.changeMode = changeMode
        notifyDataSetChanged()
    }
}
