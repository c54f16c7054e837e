/*
 * Invoked with a page of articles, it stores that page in the view model's faqData. It then logs a
 * view_search_results_faq analytics event whose search_item parameter is the query given at
 * construction.
 */
package com.solvarel.dmvno.faq.categories

import com.solvarel.dmvno.analytics.EventParam
import app.localization.PagedResult
import app.faq.FaqArticle

class SearchResultsHandler(private val viewModel: FAQCategoriesViewModel, private val query: String) : (PagedResult<FaqArticle>) -> Unit {
    override fun invoke(page: PagedResult<FaqArticle>) {
        onSearchResults(page)
    }

    fun onSearchResults(page: PagedResult<FaqArticle>) {
        viewModel.faqData.value = page
        viewModel.analytics.logEvent(
            "view_search_results_faq",
            EventParam("search_item", query))
    }
}
