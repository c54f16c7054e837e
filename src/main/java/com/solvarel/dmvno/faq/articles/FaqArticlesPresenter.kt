package com.solvarel.dmvno.faq.articles

import app.faq.FaqArticle
import com.solvarel.dmvno.event.EventTag

/**
 * Commands of the FAQ articles screen, tagged as an EventTag.
 */
interface FaqArticlesPresenter : EventTag {
    fun rateFaq(faqArticle: FaqArticle, helpful: Boolean)

    fun openArticle(faqArticle: FaqArticle)
}
