package com.solvarel.dmvno.faq

import app.faq.FaqArticle
import com.solvarel.dmvno.event.EventTag

/**
 * Commands of the document-scan help screen, tagged as an EventTag.
 */
interface FaqCommands : EventTag {
    fun onRateFAQArticleClicked(faqArticle: FaqArticle, isHelpful: Boolean)

    fun onFaqArticleClicked(faqArticle: FaqArticle)
}
