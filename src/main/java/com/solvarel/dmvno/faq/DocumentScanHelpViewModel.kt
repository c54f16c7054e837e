/*
 * Backs an FAQ screen. On creation it searches the catalog repository for a fixed query and
 * publishes the articles it finds, and each rating request sends an article's helpfulness vote and
 * publishes the returned message. Both jobs run as CoroutineTasks through taskHandler; they set
 * loadingLiveData to true before starting and to false on success or failure, and failures go to
 * exceptionHandler. The repository is taken lazily from the Koin root scope on first use. Clicks
 * are turned into one-shot Event values for the observing fragment.
 */
package com.solvarel.dmvno.faq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.localization.LocalizedString
import app.faq.FaqArticle
import app.repository2.CatalogRepository
import task.manager.core.Task
import org.koin.core.scope.ScopeDefinition

class DocumentScanHelpViewModel(application: Application) : BaseViewModel(application), FaqCommands {
    private val koinScope = getKoin().getScope(ScopeDefinition.ROOT_SCOPE_ID)
    private val faqRepository: CatalogRepository by lazy {
        koinScope.get(CatalogRepository::class, null, null)
    }

    val loadingLiveData = MutableLiveData<Boolean>()

    val faqArticlesLiveData = MutableLiveData<List<FaqArticle>>()

    val rateResultLiveData = MutableLiveData<Event<LocalizedString>>()

    val rateErrorLiveData = MutableLiveData<Event<Int>>()

    val articleClicks = MutableLiveData<Event<FaqArticle?>>()

    // The articles and rating messages under the names of the other-version screen
    val articles get() = faqArticlesLiveData

    val descriptions get() = rateResultLiveData

    /**
     * Starts loading as soon as the view model is created, so the search runs once per view model,
     * not once per view.
     */
    init {
        loadingLiveData.value = true
        val getFaqArticles = CoroutineTask(
                "getFaqArticles",
                Task.Strategy.Exclusive,
                { faqRepository.searchCatalog("сканирование документа", 100, 0) },
                {
                    loadingLiveData.value = false
                    faqArticlesLiveData.value = it.items
                },
                {
                    loadingLiveData.value = false
                    exceptionHandler.onError(it)
                }
        )
        taskHandler.execute(getFaqArticles)
    }

    override fun onRateFAQArticleClicked(faqArticle: FaqArticle, isHelpful: Boolean) {
        loadingLiveData.value = true
        val rateFAQArticle = CoroutineTask(
                "rateFAQ${faqArticle.id}",
                Task.Strategy.Concurrent,
                { faqRepository.fetchCatalogService(faqArticle.id, isHelpful) },
                {
                    loadingLiveData.value = false
                    // A null result posts nothing, but the loading flag is still cleared.
                    if (it != null) {
                        rateResultLiveData.value = Event<LocalizedString>(it)
                    }
                },
                {
                    loadingLiveData.value = false
                    exceptionHandler.onError(it)
                }
        )
        taskHandler.execute(rateFAQArticle)
    }

    override fun onFaqArticleClicked(faqArticle: FaqArticle) {
        rateErrorLiveData.value = Event(faqArticle.id)
    }

    fun openArticle(faqArticle: FaqArticle, isHelpful: Boolean) = onRateFAQArticleClicked(faqArticle, isHelpful)

    /** The article whose chat is asked for, passed on whole so that the chat gets its title. */
    fun showArticleInfo(faqArticle: FaqArticle) {
        articleClicks.value = Event(faqArticle)
    }
}
