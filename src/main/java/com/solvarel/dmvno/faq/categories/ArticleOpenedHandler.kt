/*
 * Invoked with a result, it sets loadingState to false on the categories view model and posts the
 * result as an articleRating event only when it is non-null.
 */
package com.solvarel.dmvno.faq.categories

import com.solvarel.dmvno.event.Event
import app.localization.LocalizedString

class ArticleOpenedHandler(private val viewModel: FAQCategoriesViewModel) : (LocalizedString?) -> Unit {
    override fun invoke(result: LocalizedString?) {
        onArticleOpened(result)
    }

    fun onArticleOpened(result: LocalizedString?) {
        viewModel.loadingState.value = false
        if (result != null) {
            viewModel.articleRating.value = Event(result)
        }
    }
}
