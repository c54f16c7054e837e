package com.solvarel.dmvno.family.group

import app.faq.FaqArticle
import com.solvarel.dmvno.event.EventMarker

/**
 * What the family group view model's observers ask of the screen.
 */
interface FamilyGroupView : EventMarker {
  fun showProgress()

  fun hideProgress()

  fun showFaqArticles(faqArticles: List<FaqArticle>)

  fun navigateToFamilyInvite()

  fun navigateToFamilyUpdate(phone: String?, phoneId: String?)

  fun openFaqArticle(articleId: Int)

  fun showMessage(message: String?)
}
