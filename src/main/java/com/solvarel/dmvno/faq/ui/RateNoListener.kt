/*
 * Handles the rating No button. It resets the title to a normal default typeface, hands the
 * article body to UiHelper.collapse and then passes the article to the adapter's onRateNoClick
 * callback.
 */
package com.solvarel.dmvno.faq.ui

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.faq.FaqArticle
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.util.ui.UiHelper

class RateNoListener(
    val itemView: View,
    val holder: FaqArticleAdapter.ArticleViewHolder,
    val article: FaqArticle
) : View.OnClickListener {
    override fun onClick(p: View?) {
        itemView.findViewById<TextView>(ViewIds.tvTitle).setTypeface(null, Typeface.NORMAL)
        UiHelper.collapse(itemView.findViewById<LinearLayout>(ViewIds.llArticle))
        holder.adapter.onRateNoClick.invoke(article)
    }
}
