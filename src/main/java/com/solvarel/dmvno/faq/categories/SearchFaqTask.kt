package com.solvarel.dmvno.faq.categories

import app.faq.FaqArticle
import app.localization.PagedResult
import kotlinx.coroutines.delay

// Waits one second, then runs the search query against the repository.
suspend fun searchFaqTask(viewModel: FAQCategoriesViewModel, query: String): PagedResult<FaqArticle> {
    // delay suspends the coroutine rather than blocking the thread.
    delay(1000)
    return viewModel.faqRepository.searchCatalog(query, 100, 0)
}
