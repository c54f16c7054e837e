/*
 * Shows NumberCategory entries as selectable price chips and draws each row from its isChecked
 * flag. A checked row gets the gradient background, white text and the selected state, while an
 * unchecked row gets the gray background and black text. Tapping a row flips that entry's flag in
 * place, redraws the whole list, and then tells the listener the position captured at bind time. A
 * tap changes only its own entry, so several entries can be checked at once.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno_domain.entities.number.entity.NumberCategory
import com.solvarel.izi.R

class GoldenNumberAdapter(
    private val context: Context,
    private var itemList: List<NumberCategory>,
    private val listener: OnGoldenNumberChooseListener
) : RecyclerView.Adapter<GoldenNumberAdapter.GoldenNumberHolder>() {

    override fun onBindViewHolder(holder: GoldenNumberHolder, position: Int) {
        holder.itemLayout.tag = position
        val item = itemList[position]
        holder.priceView.text = itemList[position].description.local
        if (item.isChecked) {
            holder.itemLayout.isSelected = true
            holder.itemLayout.setBackgroundResource(R.drawable.bg_solid_gradient_rounded)
            holder.priceView.setTextColor(Color.WHITE)
        } else {
            holder.priceView.setTextColor(Color.BLACK)
            holder.itemLayout.setBackgroundResource(R.drawable.bg_solid_gray_rounded)
            holder.itemLayout.isSelected = false
        }

        holder.itemLayout.setOnClickListener {

            // The flag is flipped on the list's own object, so the choice survives rebinding and
            // is seen by any other holder of the same list.
            if (item.isChecked) {
                item.isChecked = false
            } else {
                item.isChecked = true
            }
            // The full redraw rebinds every row from its flag before the listener is called, so
            // the listener already sees the updated rows.
            notifyDataSetChanged()
            listener.onChooseItem(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldenNumberHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_price_golden, parent, false)
        return GoldenNumberHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setItems(list: List<NumberCategory>) {
        this.itemList = list
        notifyDataSetChanged()
    }

    interface OnGoldenNumberChooseListener {
        fun onChooseItem(view: View, position: Int)
    }

    inner class GoldenNumberHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val priceView: TextView = itemView.findViewById<View>(R.id.price) as TextView
        val itemLayout: View = itemView.findViewById<View>(R.id.item_layout) as View
    }
}
