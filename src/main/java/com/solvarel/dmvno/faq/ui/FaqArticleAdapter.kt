/*
 * Shows a list of FAQ articles in a RecyclerView, each row holding a title, a link-enabled
 * description, a chat button and yes/no rating buttons. setArticles replaces the whole list, and
 * each bind fills a row and attaches fresh listener objects that carry the row's article and reach
 * the adapter's callbacks through the holder's adapter field. Those listeners handle expanding,
 * rating and chat, while the adapter only sets each row's state at bind time from
 * selectedArticleId.
 */
package com.solvarel.dmvno.faq.ui

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqArticle
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.util.ui.UiHelper
import com.solvarel.izi.R
import unnamed.getChatVisibility
import unnamed.getDescription
import unnamed.getTitle

class FaqArticleAdapter(
    internal val onItemClick: (View) -> Unit,
    internal val onRateYesClick: (FaqArticle) -> Unit,
    internal val onRateNoClick: (FaqArticle) -> Unit,
    internal val onChatWithSupportClick: (FaqArticle) -> Unit,
    private var selectedArticleId: Int? = null
) : RecyclerView.Adapter<FaqArticleAdapter.ArticleViewHolder>() {

    private var articles: List<FaqArticle> = emptyList()

    /**
     * Swaps in the given list and rebinds every row, since notifyDataSetChanged gives RecyclerView
     * no per-item change information.
     */
    fun setArticles(articles: List<FaqArticle>) {
        this.articles = articles
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = articles[position].id.toLong()

    override fun getItemCount(): Int = articles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        holder.bind(articles[position])
    }

    inner class ArticleViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_faq_article, parent, false)
    ) {
        // Lets the click listeners reach the adapter's callbacks
        val adapter = this@FaqArticleAdapter

        fun bind(article: FaqArticle) {
            itemView.findViewById<TextView>(ViewIds.tvTitle).text = article.getTitle()
            itemView.findViewById<TextView>(ViewIds.tvArticle).text = article.getDescription()
            // Makes links inside the description text respond to taps.
            itemView.findViewById<TextView>(ViewIds.tvArticle).movementMethod = LinkMovementMethod.getInstance()
            itemView.findViewById<Button>(ViewIds.btnChatWithOperator).visibility =
                article.getChatVisibility(itemView.context)

            // For example, with selectedArticleId 7 only the article with id 7 is bound expanded
            // with a bold title, and a null selection matches no article. Both branches set the
            // state explicitly because a recycled view may still show another article's expanded
            // state.
            if (selectedArticleId == article.id) {
                itemView.findViewById<TextView>(ViewIds.tvTitle).setTypeface(itemView.findViewById<TextView>(ViewIds.tvTitle).typeface, Typeface.BOLD)
                UiHelper.expand(itemView.findViewById<LinearLayout>(ViewIds.llArticle))
            } else {
                itemView.findViewById<TextView>(ViewIds.tvTitle).typeface = Typeface.create(itemView.findViewById<TextView>(ViewIds.tvTitle).typeface, Typeface.NORMAL)
                itemView.findViewById<LinearLayout>(ViewIds.llArticle).visibility = View.GONE
            }

            // New listeners are created on each bind so that they capture this row's article
            // rather than one left over from a recycled view.
            itemView.findViewById<LinearLayout>(ViewIds.llItem).setOnClickListener(
                ArticleToggleListener(itemView, this, article)
            )

            itemView.findViewById<Button>(ViewIds.btnYes).setOnClickListener(
                RateYesListener(itemView, this, article)
            )

            itemView.findViewById<Button>(ViewIds.btnNo).setOnClickListener(
                RateNoListener(itemView, this, article)
            )

            itemView.findViewById<Button>(ViewIds.btnChatWithOperator).setOnClickListener(
                ChatWithSupportListener(this, article)
            )
        }
    }
}
