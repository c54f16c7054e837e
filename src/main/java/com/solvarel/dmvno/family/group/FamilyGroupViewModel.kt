/*
 * Backs the family group screen. Construction starts a dashboard task and then an FAQ catalog
 * task. Their state is exposed through LiveData fields that the fragment's observer classes watch.
 * Repositories and the dashboard use case come lazily from the Koin root scope through the
 * provider classes, so no lookup happens until first use. User actions either post Event values
 * for one-off navigation or start further tasks. Each task's success and error handlers receive
 * this view model.
 */
package com.solvarel.dmvno.family.group

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.common.error.ExceptionHandler
import com.solvarel.dmvno.analytics.Analytics
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.localization.LocalizedString
import app.localization.content.ContentDocument
import app.help.content.Question
import app.faq.FaqArticle
import app.repository2.DashboardRepository
import app.repository2.CatalogRepository
import com.solvarel.dmvno_domain.use_cases.dashboard.GetDashboardInfoWithCachingUseCase
import org.koin.core.scope.ScopeDefinition
import task.manager.core.Task

class FamilyGroupViewModel(application: Application, private final val isDashboardUpdate: Boolean, private final val url: String?) : BaseViewModel(application),
    FamilyGroupViewModelActions {
  /**
   * The first read in this class is inside the FAQ task's lambda, so the Koin lookup runs when
   * that task executes, not in the constructor.
   */
  final val faqRepository: CatalogRepository by lazy(
    FaqRepositoryProvider(this.getKoin().getScope(ScopeDefinition.ROOT_SCOPE_ID), null, null)
  )

  final val dashboardRepository: DashboardRepository by lazy(
    DashboardRepositoryProvider(this.getKoin().getScope(ScopeDefinition.ROOT_SCOPE_ID), null, null)
  )

  final val dashboardResponse: MutableLiveData<ContentDocument> = MutableLiveData()

  final val familyMembers: MutableLiveData<List<Question>> = MutableLiveData()

  final val faqRateResult: MutableLiveData<Event<LocalizedString>> = MutableLiveData()

  final val faqArticleSelected: MutableLiveData<Event<Int>> = MutableLiveData()

  final val loading: MutableLiveData<Boolean> = MutableLiveData()

  final val faqArticles: MutableLiveData<List<FaqArticle>> = MutableLiveData()

  final val inviteNavigation: MutableLiveData<Event<Boolean>> = MutableLiveData()

  /**
   * Carries the url constructor argument, which may be null; OpenLinkObserver skips null content.
   */
  final val openLinkLiveData: MediatorLiveData<Event<String?>> = MediatorLiveData()

  private final val getDashboardInfoWithCachingUseCase: GetDashboardInfoWithCachingUseCase by lazy(
    DashboardInfoUseCaseProvider(this.getKoin().getScope(ScopeDefinition.ROOT_SCOPE_ID), null, null)
  )

  /**
   * Read once at construction from shared preferences under the key PHONE.
   */
  final val phone = SharedPrefs.getString(application, "PHONE")

  /**
   * Must stay below phone, because properties initialize in textual order and this reads it.
   */
  final val subPhone = getSubAccount(application, this.phone)

  /**
   * The FAQ category of the family pages. Neither the screen's arguments nor the dashboard carry
   * one, so it is fixed here. Keep above init: properties and init blocks run in textual order.
   */
  private final var faqCategoryId: Int = 10

  /**
   * Starts the dashboard task first and the FAQ task second, setting loading to true before each.
   * LiveData.setValue needs the main thread, so the view model must be constructed there.
   */
  init {
    this.inviteFamilyMember()
    this.loading.setValue(true)
    // Fetches the catalog items for faqCategoryId, which is 10 unless it is changed before this
    // line runs.
    val task = CoroutineTask(
        "getFaqArticles",
        Task.Strategy.Exclusive,
        { this.faqRepository.fetchCatalogItems(this.faqCategoryId) },
         FaqArticlesLoadedHandler(this),
         FaqLoadErrorHandler(this)
      )
    this.taskHandler
        .execute(task)
  }

  /**
   * The Boolean payload is never read, because InviteNavigationObserver only checks for non-null
   * content.
   */
  override fun postInviteNavigation() {
    this.inviteNavigation.setValue(Event(true))
  }

  /**
   * Returns the dashboardResponse field itself, so callers observe whatever the task's handlers
   * later store. Each call starts a new task rather than reusing an earlier result.
   */
  fun inviteFamilyMember(): LiveData<ContentDocument> {
    this.loading.setValue(true)
    val task = CoroutineTask(
        "inviteFamilyMember",
        Task.Strategy.Exclusive,
         ReceiveDashboardTask(this),
         DashboardLoadedHandler(this),
         DashboardErrorHandler(this)
      )
    this.taskHandler
        .execute(task)
    return this.dashboardResponse
  }

  override fun onReadMoreClicked() {
    this.openLinkLiveData.setValue(Event(this.url))
  }

  override fun rateFaq(faqArticle: FaqArticle, isHelpful: Boolean) {
    this.loading.setValue(true)
    // The task name embeds the article id, so article 42 gives rateFAQ42 and ratings of different
    // articles get distinct names. This task uses the Concurrent strategy, while the two loads use
    // Exclusive.
    val task = CoroutineTask(
        "rateFAQ${faqArticle.id}",
        Task.Strategy.Concurrent,
         RateFaqArticleTask(this, faqArticle, isHelpful),
         FaqActionResultHandler(this),
         LoadErrorHandler(this)
      )
    this.taskHandler
        .execute(task)
  }

  override fun selectFaqArticle(faqArticle: FaqArticle) {
    this.faqArticleSelected.setValue(Event(faqArticle.id))
  }

  /**
   * Carries the screen arguments into the view model constructor, because the default
   * ViewModelProvider factory cannot pass them.
   */
  class ViewModelFactory : ViewModelProvider.Factory {
    constructor(
      application: Application,
      isDashboardUpdate: Boolean,
      url: String?
    ) {
      this.application = application
      this.isDashboardUpdate = isDashboardUpdate
      this.url = url
    }

    /**
     * Builds a FamilyGroupViewModel whatever modelClass is requested. The unchecked cast holds
     * only when T is FamilyGroupViewModel, as it is in ViewModelLazyInitializer.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return FamilyGroupViewModel(
          this.application,
          this.isDashboardUpdate,
          this.url
         ) as T
    }

    private final val application: Application

    private final val isDashboardUpdate: Boolean

    private final val url: String?
  }

  /**
   * Let the handler classes of this package reach the protected members of the base view model.
   */
  companion object {
    internal fun exceptionHandlerOf(viewModel: FamilyGroupViewModel): ExceptionHandler =
      viewModel.exceptionHandler

    internal fun analyticsOf(viewModel: FamilyGroupViewModel): Analytics = viewModel.analytics
  }
}
