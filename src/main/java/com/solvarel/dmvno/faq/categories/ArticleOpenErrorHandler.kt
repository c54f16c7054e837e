/*
 * Invoked with an exception, it sets the categories view model's loadingState to false and then
 * passes the exception to its exceptionHandler.
 */
package com.solvarel.dmvno.faq.categories

class ArticleOpenErrorHandler(private val viewModel: FAQCategoriesViewModel) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        onOpenError(error)
    }

    fun onOpenError(error: Exception) {
        viewModel.loadingState.value = false
        viewModel.exceptionHandler.onError(error)
    }
}
