/*
 * Success callback for the FAQ load. It clears loading, then publishes the articles on
 * faqArticles, which the fragment observes twice: once for the title and once for the list.
 */
package com.solvarel.dmvno.family.group

import app.faq.FaqArticle

internal class FaqArticlesLoadedHandler(
  private val viewModel: FamilyGroupViewModel,
) : Function1<List<FaqArticle>, Unit> {
  override fun invoke(p1: List<FaqArticle>) {
    onFaqArticlesLoaded(p1)
  }

  fun onFaqArticlesLoaded(articles: List<FaqArticle>) {
    viewModel.loading.value = false
    viewModel.faqArticles.value = articles
  }
}
