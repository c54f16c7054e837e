/*
 * FAQ adapter callback that rates the given article with isHelpful true through the fragment's
 * view model.
 */
package com.solvarel.dmvno.family.group

import app.faq.FaqArticle

internal class FaqArticleOpenHandler(
  private val fragment: FamilyGroupFragment,
) : Function1<FaqArticle, Unit> {
  override fun invoke(p1: FaqArticle) {
    onOpenArticle(p1)
  }

  fun onOpenArticle(article: FaqArticle) {
    FamilyGroupFragment.viewModelOf(fragment).rateFaq(article, true)
  }
}
