/*
 * Forwards a tap on a category row to the owning adapter's onClick callback, with the category
 * captured at bind time.
 */
package com.solvarel.dmvno.faq.ui

import android.view.View
import app.faq.FaqCategory

class CategoryClickListener(
    private val holder: FaqCategoryAdapter.CategoryViewHolder,
    private val category: FaqCategory
) : View.OnClickListener {
    override fun onClick(p: View?) {
        holder.adapter.onClick(category)
    }
}
