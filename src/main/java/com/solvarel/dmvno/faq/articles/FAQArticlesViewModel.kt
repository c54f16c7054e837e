/*
 * Loads the FAQ articles of one category as soon as the view model is built, and lets a screen
 * rate and open them. The init block and rateFaq each hand a CoroutineTask to taskHandler. In
 * both, the success and failure callbacks clear the shared loading flag, then either publish the
 * result to LiveData or pass the error to exceptionHandler. Opening and selecting post the article
 * id or the whole article as events, and the nested factory supplies the category id.
 */
package com.solvarel.dmvno.faq.articles

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import task.manager.core.Task
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.localization.LocalizedString
import app.faq.FaqArticle
import app.repository2.CatalogRepository
import org.koin.core.scope.ScopeDefinition

class FAQArticlesViewModel(application: Application, categoryId: Int) : BaseViewModel(application), FaqArticlesPresenter {

    /**
     * The root Koin scope is looked up when the view model is built, but the repository is
     * resolved only on first use, inside the load task started by init.
     */
    private val koinScope = getKoin().getScope(ScopeDefinition.ROOT_SCOPE_ID)
    private val faqRepository by lazy { koinScope.get<CatalogRepository>() }
    private val faqArticles = MutableLiveData<List<FaqArticle>>()
    private val loading = MutableLiveData<Boolean>()
    private val rateResult = MutableLiveData<Event<LocalizedString>>()
    private val navigation = MutableLiveData<Event<Int>>()
    private val selectedArticle = MutableLiveData<Event<FaqArticle>>()

    /**
     * This runs after the property initializers above, so every LiveData field exists before the
     * load starts. Loading goes true first and stays true until a callback clears it.
     */
    init {
        loading.value = true
        // categoryId is not stored as a field; only this work lambda captures it.
        val task = CoroutineTask(
            "getFaqArticles",
            Task.Strategy.Exclusive,
            { faqRepository.fetchCatalogItems(categoryId) },
            {
                // Loading is cleared in both the success and the failure callback, so the
                // indicator stops whichever way the fetch ends.
                loading.value = false
                faqArticles.value = it
            },
            {
                loading.value = false
                exceptionHandler.onError(it)
            })
        taskHandler.execute(task)
    }

    fun getArticles(): MutableLiveData<List<FaqArticle>> {
        return faqArticles
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getRateResult(): MutableLiveData<Event<LocalizedString>> {
        return rateResult
    }

    fun getNavigation(): MutableLiveData<Event<Int>> {
        return navigation
    }

    override fun rateFaq(faqArticle: FaqArticle, helpful: Boolean) {
        loading.value = true

        // The task name includes the article id, so article 42 gives rateFAQ42 and ratings of
        // different articles get distinct names.
        val task = CoroutineTask(
            "rateFAQ" + faqArticle.id,
            Task.Strategy.Concurrent,
            { faqRepository.fetchCatalogService(faqArticle.id, helpful) },
            {
                loading.value = false
                // A null reply only clears loading, and no rating message is posted.
                if (it != null) {
                    rateResult.value = Event(it)
                }
            },
            {
                loading.value = false
                exceptionHandler.onError(it)
            })
        taskHandler.execute(task)
    }

    override fun openArticle(faqArticle: FaqArticle) {
        // Only the id is sent here, while selectArticle posts the whole article.
        navigation.value = Event(faqArticle.id)
    }

    // The other-version screen's names: loading, the rating message, rating, and an article whose
    // chat is asked for, passed on whole so that the chat gets its title
    val loadingLiveData get() = loading

    fun getMessage() = rateResult

    fun getSelectedArticle(): MutableLiveData<Event<FaqArticle>> = selectedArticle

    fun rateArticle(faqArticle: FaqArticle, helpful: Boolean) = rateFaq(faqArticle, helpful)

    fun selectArticle(faqArticle: FaqArticle) {
        selectedArticle.value = Event(faqArticle)
    }

    class ViewModelFactory(private val application: Application, private val categoryId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a FAQArticlesViewModel is always built, so the unchecked
            // cast holds only when that class is requested.
            return FAQArticlesViewModel(application, categoryId) as T
        }
    }
}
