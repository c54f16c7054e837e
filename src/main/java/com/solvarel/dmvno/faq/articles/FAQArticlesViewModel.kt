package com.solvarel.dmvno.faq.articles

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.u
import app.core.task.policy.TaskPolicy
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.localization.LocalizedString
import app.faq.FaqArticle
import com.solvarel.dmvno_domain.repositories.FAQRepository

/**
 * Each instance serves one category; its articles are fetched once, from init, when the instance
 * is created.
 */
class FAQArticlesViewModel(application: Application, categoryId: Int) : BaseViewModel(application), FaqArticlesPresenter {

    private val koinScope = getKoin().b()
    private val faqRepository by lazy { koinScope.f<FAQRepository>() }
    private val faqArticles = u<List<FaqArticle>>()
    private val loading = u<Boolean>()
    private val rateResult = u<Event<LocalizedString>>()
    private val navigation = u<Event<Int>>()

    init {
        // Both the success and the error callback clear this flag, so it never stays on after the
        // fetch ends.
        loading.a(true)
        val task = CoroutineTask(
            "getFaqArticles",
            TaskPolicy.Fetch,
            { faqRepository.fetchCatalogItems(categoryId) },
            {
                loading.a(false)
                faqArticles.a(it)
            },
            {
                loading.a(false)
                exceptionHandler.onError(it)
            })
        taskHandler.execute(task)
    }

    fun getArticles(): u<List<FaqArticle>> {
        return faqArticles
    }

    fun getLoading(): u<Boolean> {
        return loading
    }

    fun getRateResult(): u<Event<LocalizedString>> {
        return rateResult
    }

    fun getNavigation(): u<Event<Int>> {
        return navigation
    }

    override fun rateFaq(faqArticle: FaqArticle, helpful: Boolean) {
        loading.a(true)

        // The article id is part of the task name, so each article's rating runs under its own
        // name.
        val task = CoroutineTask(
            "rateFAQ" + faqArticle.id,
            TaskPolicy.Submit,
            { faqRepository.fetchCatalogService(faqArticle.id, helpful) },
            {
                loading.a(false)
                // A null result still clears loading but posts no rating event.
                if (it != null) {
                    rateResult.a(Event(it))
                }
            },
            {
                loading.a(false)
                exceptionHandler.onError(it)
            })
        taskHandler.execute(task)
    }

    override fun openArticle(faqArticle: FaqArticle) {
        navigation.a(Event(faqArticle.id))
    }

    class ViewModelFactory(private val application: Application, private val categoryId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds FAQArticlesViewModel, whatever modelClass asks for; the cast is
            // unchecked.
            return FAQArticlesViewModel(application, categoryId) as T
        }
    }
}
