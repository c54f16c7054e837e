/*
 * Function wrapper that passes a list of FAQ articles to the fragment's showFaqArticles.
 */
package com.solvarel.dmvno.family.group

import app.faq.FaqArticle

class SetFaqArticlesReference(private final val fragment: FamilyGroupFragment) : (List<FaqArticle>) -> Unit {
  override fun invoke(p1: List<FaqArticle>) {
    fragment.showFaqArticles(p1)
  }
}
