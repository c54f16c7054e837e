/*
 * FAQ adapter callback that hands the given article to the view model's selectFaqArticle; the
 * fragment itself opens nothing here.
 */
package com.solvarel.dmvno.family.group

import app.faq.FaqArticle

internal class FaqArticleTapHandler(
  private val fragment: FamilyGroupFragment,
) : Function1<FaqArticle, Unit> {
  override fun invoke(p1: FaqArticle) {
    onArticleTap(p1)
  }

  fun onArticleTap(article: FaqArticle) {
    FamilyGroupFragment.viewModelOf(fragment).selectFaqArticle(article)
  }
}
