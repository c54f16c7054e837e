package com.solvarel.dmvno.faq

import android.app.Application
import androidx.lifecycle.u
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.localization.LocalizedString
import app.faq.FaqArticle
import com.solvarel.dmvno_domain.repositories.FAQRepository
import core.tasks.policy.TaskPolicy

class DocumentScanHelpViewModel(application: Application) : BaseViewModel(application), FaqCommands {
    private val koinScope = getKoin().b()
    /**
     * Resolved only on first access, which happens inside a task's background block.
     */
    private val faqRepository: FAQRepository by lazy {
        koinScope.a(FAQRepository::class, null, null)
    }

    val loadingLiveData = u<Boolean>()

    val faqArticlesLiveData = u<List<FaqArticle>>()

    val rateResultLiveData = u<Event<LocalizedString>>()

    val rateErrorLiveData = u<Event<Int>>()

    init {
        // Set before the task is queued so loading shows from construction; both completed and
        // failure clear it.
        loadingLiveData.a(true)
        val getFaqArticles = CoroutineTask(
                name = "getFaqArticles",
                scope = TaskPolicy.Kind.Query,
                background = { faqRepository.searchCatalog("сканирование документа", 100, 0) },
                completed = {
                    loadingLiveData.a(false)
                    faqArticlesLiveData.a(it.items)
                },
                failure = {
                    loadingLiveData.a(false)
                    exceptionHandler.onError(it)
                }
        )
        taskHandler.execute(getFaqArticles)
    }

    override fun onRateFAQArticleClicked(faqArticle: FaqArticle, isHelpful: Boolean) {
        loadingLiveData.a(true)
        val rateFAQArticle = CoroutineTask(
                name = "rateFAQ${faqArticle.id}",
                scope = TaskPolicy.Kind.Command,
                background = { faqRepository.fetchCatalogService(faqArticle.id, isHelpful) },
                completed = {
                    loadingLiveData.a(false)
                    if (it != null) {
                        rateResultLiveData.a(Event<LocalizedString>(it))
                    }
                },
                failure = {
                    loadingLiveData.a(false)
                    exceptionHandler.onError(it)
                }
        )
        taskHandler.execute(rateFAQArticle)
    }

    override fun onFaqArticleClicked(faqArticle: FaqArticle) {
        // Only publishes the article id; no repository call is made here.
        rateErrorLiveData.a(Event(faqArticle.id))
    }
}
