/*
 * Toggles one FAQ article row open or closed on tap, choosing the direction from whether the
 * llArticle layout is currently VISIBLE, and then, in either case, reports the row's llItem view
 * to the adapter's onItemClick callback.
 */
package com.solvarel.dmvno.faq.ui

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.faq.FaqArticle
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.util.ui.UiHelper

class ArticleToggleListener(
    val itemView: View,
    val holder: FaqArticleAdapter.ArticleViewHolder,
    val article: FaqArticle
) : View.OnClickListener {
    override fun onClick(p: View?) {
        // The toggle is not stored in the adapter, so a later rebind sets the row's state again
        // from selectedArticleId.
        if (itemView.findViewById<LinearLayout>(ViewIds.llArticle).visibility == View.VISIBLE) {
            itemView.findViewById<TextView>(ViewIds.tvTitle).setTypeface(null, Typeface.NORMAL)
            UiHelper.collapse(itemView.findViewById<LinearLayout>(ViewIds.llArticle))
        } else {
            itemView.findViewById<TextView>(ViewIds.tvTitle).setTypeface(itemView.findViewById<TextView>(ViewIds.tvTitle).typeface, Typeface.BOLD)
            UiHelper.expand(itemView.findViewById<LinearLayout>(ViewIds.llArticle))
        }
        holder.adapter.onItemClick.invoke(itemView.findViewById<LinearLayout>(ViewIds.llItem))
    }
}
