/*
 * Loads the FAQ category list when the view model is created and again on reload, publishing a
 * loading flag, the categories and, when opened for a support topic, a one-shot scroll target.
 * Search and article rating run as separately named concurrent tasks whose results go to handler
 * objects built around this view model. All work goes through taskHandler, and errors either reach
 * exceptionHandler or the given error handlers. Factory passes its constructor values straight
 * through.
 */
package com.solvarel.dmvno.faq.categories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.model.faq.getTitle
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.localization.LocalizedString
import app.localization.PagedResult
import app.faq.FaqArticle
import app.faq.FaqCategory
import app.repository2.CatalogRepository
import org.koin.core.component.inject
import task.manager.core.Task

class FAQCategoriesViewModel(
	application: Application,
	private val category: String?,
	private val categoryId: Int?,
	private val subcategoryId: Int?
) :
	BaseViewModel(application), Searchable {

	val loadingState: MutableLiveData<Boolean> = MutableLiveData()
	val categories = MutableLiveData<List<FaqCategory>>()
	val faqData = MutableLiveData<PagedResult<FaqArticle>>()
	val articleRating = MutableLiveData<Event<LocalizedString>>()
	val scrollTarget = MutableLiveData<Event<Triple<Int, Int, String?>>>()
	val ratingResult: MutableLiveData<Event<Int>> = MutableLiveData()
	internal val faqRepository by inject<CatalogRepository>()

	init {
		loadCategories()
	}

	override fun reload() {
		loadCategories()
	}

	/**
	 * The loading flag is raised before the task starts, and both the success and the error
	 * callback lower it again.
	 */
	private fun loadCategories() {
		loadingState.value = true
		val loadCategoriesTask = CoroutineTask(
			"getFAQCategories",
			Task.Strategy.Exclusive,
			{
				faqRepository.fetchCatalogCategories()
			},
			{
				loadingState.value = false
				categories.value = it

				// The scroll target is set only when all three values are present and the category
				// is "SUPPORT". For example, categoryId 3 and subcategoryId 7 emit Triple(3, 7,
				// title of category 3). The title is null if no loaded category has id 3.
				if (category == "SUPPORT" && categoryId != null && subcategoryId != null) {
					scrollTarget.value =
						Event(Triple(categoryId, subcategoryId, it.find { it.id == categoryId }
							?.getTitle()))
				}
			},
			{
				loadingState.value = false
				exceptionHandler.onError(it)
			})
		taskHandler.execute(loadCategoriesTask)
	}

	override fun search(searchText: String) {
		// An empty query starts no task, so earlier results stay as they were.
		if (searchText.isEmpty()) {
			return
		}
		// The task name includes the query, so each distinct query runs under its own name.
		val searchTask = CoroutineTask(
			"search" + searchText,
			Task.Strategy.Concurrent,
			{ searchFaqTask(this, searchText) },
			SearchResultsHandler(this, searchText),
			SearchErrorHandler(this)
		)
		taskHandler.execute(searchTask)
	}

	override fun rateArticle(faqArticle: FaqArticle, useful: Boolean) {
		loadingState.value = true
		// The article id and the useful flag go to fetchCatalogService. The outcome goes to
		// ArticleOpenedHandler or ArticleOpenErrorHandler, not to this method.
		val rateTask = CoroutineTask(
			"rateFAQ" + faqArticle.id,
			Task.Strategy.Concurrent,
			{
				faqRepository.fetchCatalogService(faqArticle.id, useful)
			},
			ArticleOpenedHandler(this),
			ArticleOpenErrorHandler(this)
		)
		taskHandler.execute(rateTask)
	}

	override fun selectArticle(faqArticle: FaqArticle) {
		// Only emits the article id as an Event and calls no repository.
		ratingResult.value = Event(faqArticle.id)
	}

	class Factory(
		private val application: Application,
		private val category: String?,
		private val categoryId: Int?,
		private val subcategoryId: Int?
	) : ViewModelProvider.Factory {

		/**
		 * Builds this view model whatever modelClass asks for, using an unchecked cast.
		 */
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return FAQCategoriesViewModel(
				application,
				category,
				categoryId,
				subcategoryId
			) as T
		}
	}
}
