/*
 * Invoked with an exception, it passes it to the view model's exceptionHandler and leaves
 * loadingState unchanged.
 */
package com.solvarel.dmvno.faq.categories

class SearchErrorHandler(private val viewModel: FAQCategoriesViewModel) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        onSearchError(error)
    }

    fun onSearchError(error: Exception) {
        viewModel.exceptionHandler.onError(error)
    }
}
