/*
 * Hands the items of each paged result to showArticles, using an empty list when items is null.
 */
package com.solvarel.dmvno.faq.categories

import androidx.lifecycle.Observer
import app.localization.PagedResult
import app.faq.FaqArticle

class FaqArticlesObserver(private val fragment: FAQCategoriesFragment) : Observer<PagedResult<FaqArticle>> {
    override fun onChanged(it: PagedResult<FaqArticle>) {
        fragment.showArticles(it.items ?: emptyList())
    }
}
