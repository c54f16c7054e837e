/*
 * FAQ adapter callback that rates the given article with isHelpful false through the fragment's
 * view model.
 */
package com.solvarel.dmvno.family.group

import app.faq.FaqArticle

internal class FaqArticleExpandHandler(
  private val fragment: FamilyGroupFragment,
) : Function1<FaqArticle, Unit> {
  override fun invoke(p1: FaqArticle) {
    onExpandArticle(p1)
  }

  fun onExpandArticle(article: FaqArticle) {
    FamilyGroupFragment.viewModelOf(fragment).rateFaq(article, false)
  }
}
