/*
 * Shows a list of accounts, each row with name, formatted number and a status label whose look
 * depends on changeMode. In normal mode the label shows the constructor's statusValue and
 * statusColor, and it responds to taps only when clickable is true. In change mode the label shows
 * the change string in the primary color with a slide animation. Clicks are routed through small
 * listener classes that fetch the AccountActionListener via getListener, and setAccounts or
 * setChangeMode rebind every row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.izi.R

class AccountListAdapter(private val mContext: Context, private var accounts: List<AccountData>?, private var clickable: Boolean, private var changeMode: Boolean, private var statusValue: String, private var statusColor: Int, private val listener: AccountActionListener) : androidx.recyclerview.widget.RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>() {

    fun setChangeMode(changeMode: Boolean) {
        this.changeMode = changeMode
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // accounts must be non-null by the time the RecyclerView asks for a count; a null list
        // throws here rather than showing as empty.
        return accounts!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): AccountViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_number_request, parent, false)
        return AccountViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: AccountViewHolder, i: Int) {
        val account = accounts!![i]
        val shake = AnimationUtils.loadAnimation(mContext, R.anim.slide_end_fast)
        if (!changeMode) {
            viewHolder.statusView.setTextColor(ContextCompat.getColor(mContext, statusColor))
            viewHolder.statusView.text = statusValue

            // The listener is cleared explicitly because holders are recycled; a row once bound as
            // clickable or in change mode would otherwise keep its old listener.
            if (!clickable) {
                viewHolder.statusView.setOnClickListener(null)
            } else
                viewHolder.statusView.setOnClickListener(AccountStatusClickListener(this, account))
        } else {
            viewHolder.statusView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            viewHolder.statusView.text = mContext.getString(R.string.change)
            viewHolder.statusView.animation = shake
            viewHolder.statusView.setOnClickListener(AccountChangeClickListener(this, account))
        }
        viewHolder.nameView.text = account.name
        viewHolder.numberView.text = mContext.getString(R.string.formatted_number, account.account)
        // The row position is stored as the tag, but the row click listener carries the account
        // itself, not the index.
        viewHolder.itemLayout.tag = i
        viewHolder.itemLayout.setOnClickListener(AccountItemClickListener(this, account))
    }

    fun setAccounts(list: List<AccountData>?) {
        this.accounts = list
        notifyDataSetChanged()
    }

    inner class AccountViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nameView: TextView
        val numberView: TextView
        val itemLayout: View
        val statusView: TextView

        init {
            nameView = v.findViewById(R.id.name_number)
            numberView = v.findViewById(R.id.fieldPhone)
            itemLayout = v.findViewById(R.id.item_layout)
            statusView = v.findViewById(R.id.status)
        }
    }

    /**
     * Both callbacks get the tapped view and the row's account; onStatusClicked fires from either
     * status mode.
     */
    interface AccountActionListener {
        fun onChooseItem(categoryView: View, account: AccountData)
        fun onStatusClicked(categoryView: View, account: AccountData)
    }

    companion object {

        /**
         * Exposes the private listener to the separate click-listener classes in this package.
         */
        @JvmStatic
        fun getListener(adapter: AccountListAdapter): AccountActionListener {
            return adapter.listener
        }
    }
}
