/*
 * Passes the article captured at bind time to the owning adapter's onChatWithSupportClick callback
 * when the chat button is tapped.
 */
package com.solvarel.dmvno.faq.ui

import android.view.View
import app.faq.FaqArticle

class ChatWithSupportListener(
    private val holder: FaqArticleAdapter.ArticleViewHolder,
    private val article: FaqArticle
) : View.OnClickListener {
    override fun onClick(p: View?) {
        holder.adapter.onChatWithSupportClick(article)
    }
}
