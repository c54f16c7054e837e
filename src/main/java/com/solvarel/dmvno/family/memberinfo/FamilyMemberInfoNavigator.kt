package com.solvarel.dmvno.family.memberinfo

import app.faq.FaqArticle
import com.solvarel.dmvno.event.EventMarker

/**
 * What the member info view model's observers ask of the screen.
 */
interface FamilyMemberInfoNavigator : EventMarker {
    fun setFAQArticles(faqArticles: List<FaqArticle>)

    fun showStatusScreen(title: String?, resId: Int, pageTitle: String)

    fun showProgress()

    fun hideProgress()

    fun openChatForArticle(articleId: Int)

    fun openLink(url: String?)
}
