/*
 * Suspending task that sends one article's id and helpful flag to the FAQ repository, returning
 * the repository's nullable localized message.
 */
package com.solvarel.dmvno.family.group

import app.localization.LocalizedString
import app.faq.FaqArticle

internal class RateFaqArticleTask(
  private val viewModel: FamilyGroupViewModel,
  private val faqArticle: FaqArticle,
  private val helpful: Boolean,
) : suspend () -> LocalizedString? {
  override suspend operator fun invoke(): LocalizedString? =
    viewModel.faqRepository.fetchCatalogService(
      faqArticle.id,
      helpful
    )
}
