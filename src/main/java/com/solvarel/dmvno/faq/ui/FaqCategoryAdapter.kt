/*
 * Shows FAQ categories as tappable rows with a title and an icon. setCategories replaces the list
 * and rebinds all rows, and each bind attaches a CategoryClickListener that reports the row's
 * category through the adapter's onClick callback.
 */
package com.solvarel.dmvno.faq.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqCategory
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.common.image.setImage
import com.solvarel.dmvno.model.faq.getTitle
import com.solvarel.izi.R

class FaqCategoryAdapter(
    internal val onClick: (FaqCategory) -> Unit,
) : RecyclerView.Adapter<FaqCategoryAdapter.CategoryViewHolder>() {

    private var categories: List<FaqCategory> = emptyList()

    fun setCategories(categories: List<FaqCategory>) {
        this.categories = categories
        // notifyDataSetChanged rebinds every visible row after the swap.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = categories[position].id.toLong()

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    inner class CategoryViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_faq_category, parent, false)
    ) {
        // Lets the click listener reach the adapter's callback
        val adapter = this@FaqCategoryAdapter

        fun bind(faqCategory: FaqCategory) {
            itemView.findViewById<TextView>(ViewIds.tvTitle).text = faqCategory.getTitle()
            // The icon is picked from the category's category value by the setImage extension on
            // ImageView.
            itemView.findViewById<ImageView>(ViewIds.ivIcon).setImage(faqCategory.category)
            // The listener covers the whole row and is replaced on every bind, so a recycled row
            // reports its current category.
            itemView.setOnClickListener(CategoryClickListener(this, faqCategory))
        }
    }
}
