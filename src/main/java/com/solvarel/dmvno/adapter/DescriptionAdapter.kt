/*
 * Lists ContentButton rows, each showing its localized subtitle above its localized title, and
 * reports which position was tapped. Each bind attaches a DescriptionClickListener holding the
 * adapter and the position. That listener reaches the private chooser through the companion
 * getListener. setItems replaces the rows, either with ContentButtons or with plain strings
 * wrapped into buttons, and each replacement redraws the whole list.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.localization.LocalizedString
import app.localization.content.ContentButton

import com.solvarel.dmvno.model.getLocal
import com.solvarel.izi.R

class DescriptionAdapter : RecyclerView.Adapter<DescriptionAdapter.DescriptionViewHolder> {

    private val context: Context
    /**
     * The primary constructor accepts null, but getItemCount and onBindViewHolder assert non-null,
     * so a list has to be present before the RecyclerView asks for the count.
     */
    private var items: MutableList<ContentButton>?
    private val listener: DescriptionAdapter.OnDescriptionChooseListener

    constructor(context: Context, items: MutableList<ContentButton>?, listener: DescriptionAdapter.OnDescriptionChooseListener) {
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * The other-version screens' form: the click goes to a function; the rows come later from
     * setItems.
     */
    constructor(context: Context, onChoose: (View, Int) -> Unit) : this(context, mutableListOf(), object : OnDescriptionChooseListener {
        // Wrapping the lambda in the interface lets DescriptionClickListener reach both
        // constructor forms the same way through getListener.
        override fun onChooseItem(view: View, pos: Int) = onChoose(view, pos)
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_name_desc, parent, false)
        return DescriptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        val description = items!![position]

        // A null subtitle or title leaves that view empty.
        holder.nameView.text = description.subtitle?.getLocal()
        holder.descView.text = description.title?.getLocal()

        // The position is fixed when the row is bound, not read again at tap time.
        holder.itemLayout.tag = position
        holder.itemLayout.setOnClickListener(DescriptionClickListener(this, position))
    }

    override fun getItemCount() = items!!.size

    fun setItems(items: MutableList<ContentButton>) {
        this.items = items

        // Rebinding every row also recreates each click listener with positions that match the new
        // list.
        notifyDataSetChanged()
    }

    /**
     * Plain texts, such as a string-array resource: each becomes a row showing it as its
     * description.
     */
    @JvmName("setTexts")
    fun setItems(texts: ArrayList<String>) = setItems(texts.mapTo(ArrayList()) { ContentButton().apply { title = LocalizedString(it) } })

    interface OnDescriptionChooseListener {
        fun onChooseItem(view: View, pos: Int)
    }

    inner class DescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.fieldName) as TextView
        val descView: TextView = itemView.findViewById(R.id.desc) as TextView
        val itemLayout: View = itemView.findViewById(R.id.item_layout) as View
    }

    companion object {
        /**
         * Exposes the private listener to DescriptionClickListener, which holds only the adapter
         * and a position.
         */
        fun getListener(adapter: DescriptionAdapter): DescriptionAdapter.OnDescriptionChooseListener {
            return adapter.listener
        }
    }
}
