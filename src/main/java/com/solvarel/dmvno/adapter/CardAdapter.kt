/*
 * Shows a list of Card items in a RecyclerView, each row with a masked number, a brand image, a
 * radio button and a delete icon. Rows are bound from itemList. Tapping a row clears the checked
 * flag on every card, sets it on the tapped card, redraws the whole list, and then calls
 * onChooseItem with the position captured at bind time. Tapping the delete icon calls onDeleteItem
 * with the holder's current adapterPosition. setItems swaps the list and redraws every row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.payment.Card
import com.solvarel.izi.R

class CardAdapter(private val mContext: Context, private var itemList: List<Card>, private var listener: OnCardActionListener)
    : RecyclerView.Adapter<CardAdapter.CardHolder>(){

    private val selectedPosition = -1
    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = getItem(position)
        if (position == selectedPosition){
            holder.radioButton.isChecked = true
        }
        else {
            holder.radioButton.isChecked = false
        }
        holder.maskView.text = item.mask

        // Type strings are compared exactly, so only "VISA" and "MASTERCARD" get a brand image;
        // any other value, "new" included, shows the empty card image.
        if (item.type == "VISA"){
            holder.cardImage.setImageResource(R.drawable.card_visa)
        } else if (item.type == "MASTERCARD"){
            holder.cardImage.setImageResource(R.drawable.card_mc)
        } else {
            holder.cardImage.setImageResource(R.drawable.card_empty)
        }
        // Only rows whose type is exactly "new" hide the delete icon, and every other row shows it
        // again, so a recycled holder never keeps a stale visibility.
        if (item.type == "new")
        {
            holder.deleteView.visibility = View.GONE
        } else {
            holder.deleteView.visibility = View.VISIBLE
        }


        // The Card's own checked flag sets the final radio state and replaces whatever the
        // position check above chose.
        holder.radioButton.isChecked = item.checked
        holder.item.setOnClickListener{
            // Clearing every flag before setting one leaves exactly one card checked after a tap,
            // and the full redraw brings every radio button in line with the flags.
            for (i in 0 until itemList.size){
                this.itemList[i].checked = false
            }
            item.checked = true
            notifyDataSetChanged()
            listener.onChooseItem(it, position)

        }
        holder.item.tag = position
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CardHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_card, viewGroup,false)
        return CardHolder(view)
    }

    override fun getItemCount(): Int {
        return  itemList.size
    }

    fun setItems(list: List<Card>){
        this.itemList = list
        notifyDataSetChanged()
    }

    /**
     * Ids are the positions themselves, so an id follows the slot and not the card when the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getItem(position: Int): Card {
        return itemList[position]
    }

    fun getListener(): CardAdapter.OnCardActionListener {
        return listener
    }

    interface OnCardActionListener {
        fun onChooseItem(view:View, position: Int)
        fun onDeleteItem(view:View, position: Int)
    }

    inner class CardHolder(v: View): RecyclerView.ViewHolder(v){
        val item: View = v.findViewById(R.id.item)
        val radioButton: RadioButton = v.findViewById<View>(R.id.radio_button) as RadioButton
        val deleteView: ImageView = v.findViewById<View>(R.id.tvDelete) as ImageView
        val cardImage: ImageView = v.findViewById<View>(R.id.card) as ImageView
        val maskView: TextView = v.findViewById<View>(R.id.card_code) as TextView
        init {
            deleteView.setOnClickListener(){
                getListener().onDeleteItem(it, adapterPosition)
            }
        }
    }

}
