/*
 * Shows a list of accounts in a RecyclerView, one item_number row each, and reports taps to an
 * AccountActionListener. Binding fills a row from the AccountData at its position and picks the
 * displayed name by account type. The editMode and highlighted flags decide the control and
 * background of every row. Each bind attaches click objects holding this adapter and the row's
 * account, and setEditMode, setAccounts and updateAccounts replace state and rebind every row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.izi.R

/**
 * accounts may be null here, but getItemCount and onBindViewHolder dereference it with !!, so a
 * non-null list must be set before the list is laid out.
 */
class AccountAdapter(private val context: Context, private var accounts: List<AccountData>?,
                     private var editMode: Boolean, private var highlighted: Boolean,
                     val listener: AccountActionListener):
        RecyclerView.Adapter<AccountAdapter.AccountViewHolder>(){

    interface AccountActionListener {
        fun onChooseItem(view: View, account: AccountData)
        fun onChangeItem(view: View, account: AccountData)
    }

    inner class AccountViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView = v.findViewById(R.id.name_number)
        val number: TextView = v.findViewById(R.id.fieldPhone)
        val balance: TextView = v.findViewById(R.id.balance)
        val editButton: TextView = v.findViewById(R.id.edit)
        val image: ImageView = v.findViewById(R.id.image)

        val itemLayout: View = v.findViewById(R.id.item_layout)
    }


    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // - replace the contents of the view with that element
        val data: AccountData = accounts!![position]
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_end_fast)

        // Null when balanceName is missing, which leaves the balance view showing no text.
        var balance = data.balanceName?.local

        var name: String? = data.name
        // Type is compared against enum name strings: a MAINACCOUNT row shows its name inside the
        // main_number_name template, while an ORDER row drops the name for the continue_sign_up
        // text.
        name = if(data.type == AccountType.MAINACCOUNT.name) context.getString(R.string.main_number_name, name) else name
        name = if(data.type == AccountType.ORDER.name) context.getString(R.string.continue_sign_up) else name

        // Edit mode swaps the row image for the edit button and plays the freshly loaded slide
        // animation on it.
        if(!editMode) {
            holder?.editButton?.visibility = View.GONE
            holder?.image?.visibility = View.VISIBLE
        } else {
            holder?.editButton?.visibility = View.VISIBLE
            holder?.image?.visibility = View.GONE
            holder?.editButton?.animation = animation
        }


        // highlighted is fixed at construction and tints every row the same way.
        if(!highlighted) {
            holder?.itemLayout?.setBackgroundResource(R.color.white)
        } else {
            holder?.itemLayout?.setBackgroundResource(R.color.main_gray)
        }

        holder?.name?.text = name
        holder?.number?.text = context.getString(R.string.formatted_number, data.account)
        holder?.balance?.text = balance
        holder?.itemLayout?.tag = position
        // Both handlers capture this bind's AccountData, so a recycled row reports the account it
        // was last bound to.
        holder?.editButton?.setOnClickListener(AccountChangeClickListener2(this, data))
        holder?.itemLayout?.setOnClickListener(AccountChooseClickListener(this, data))
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_number, parent, false)
        return AccountViewHolder(v)
    }

    fun setEditMode(edit: Boolean) {
        this.editMode = edit
        notifyDataSetChanged()
    }

    // Return the size of your accounts (invoked by the layout manager)
    override fun getItemCount(): Int {
        return accounts!!.size
    }

    fun setAccounts(accounts: List<AccountData>?) {
        this.accounts = accounts
        notifyDataSetChanged()
    }

    fun updateAccounts(edit: Boolean, accounts: List<AccountData>) {
        this.editMode = edit
        this.accounts = accounts
        notifyDataSetChanged()
    }
}
