package com.solvarel.dmvno.family.group

import app.faq.FaqArticle
import com.solvarel.dmvno.event.EventTag

/**
 * The user actions of the family group screen that its view model handles.
 */
interface FamilyGroupViewModelActions : EventTag {
  fun postInviteNavigation()

  fun onReadMoreClicked()

  fun rateFaq(faqArticle: FaqArticle, isHelpful: Boolean)

  fun selectFaqArticle(faqArticle: FaqArticle)
}
