package com.solvarel.dmvno.faq.categories

import app.faq.FaqArticle
import app.faq.FaqCategory
import com.solvarel.dmvno.event.EventMarker
import com.solvarel.dmvno.event.EventTag

/**
 * The screen and the commands of FAQ categories and search, tagged as EventMarker and EventTag.
 */
interface FAQCategoriesContract : EventMarker {
    fun hideProgress()

    fun showProgress()

    fun setFAQCategories(faqCategories: List<FaqCategory>)

    fun showArticles(faqArticles: List<FaqArticle>)

    fun openChatForArticle(articleId: Int)

    fun openFaqPage(id: Int, pageSubId: Int, title: String?)
}

interface Searchable : EventTag {
    fun reload()

    fun search(searchText: String)

    fun rateArticle(faqArticle: FaqArticle, useful: Boolean)

    fun selectArticle(faqArticle: FaqArticle)
}
