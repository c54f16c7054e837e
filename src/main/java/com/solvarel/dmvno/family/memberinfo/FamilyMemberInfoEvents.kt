package com.solvarel.dmvno.family.memberinfo

import app.faq.FaqArticle
import com.solvarel.dmvno.event.EventTag

/**
 * The user actions of the member info screen that its view model handles.
 */
interface FamilyMemberInfoEvents : EventTag {
    fun onReadMoreClicked()

    fun rateFaqArticle(faqArticle: FaqArticle, rate: Boolean)

    fun selectFaqArticle(faqArticle: FaqArticle)
}
