/*
 * Builds the family member info screen's state by starting a dashboard fetch and an FAQ article
 * fetch as soon as it is created, then exposes their results and later user actions through
 * LiveData fields the screen observes. Each network call is wrapped in a CoroutineTask and run by
 * the base class's taskHandler, and its callbacks write LiveData and pass errors to
 * exceptionHandler. The two startup tasks share the loading flag, and dashboardPending keeps
 * whichever of them ends first from clearing that flag too early. One-shot results, such as a
 * link, a rating message or a chosen article, are wrapped in Event.
 */
package com.solvarel.dmvno.family.memberinfo

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.localization.LocalizedString
import app.localization.content.ContentButton
import app.localization.content.ContentDocument
import app.faq.FaqArticle
import app.help.content.Relation
import app.repository2.DashboardRepository
import app.repository2.CatalogRepository
import app.repository2.ContractRepository
import com.solvarel.dmvno_domain.use_cases.dashboard.GetDashboardInfoWithCachingUseCase
import org.koin.core.component.inject
import task.manager.core.Task

/**
 * groupId and memberId are used only to sign the member's contract in disableMember, and
 * readMoreUrl, which may be null, is passed unchanged to openLinkLiveData.
 */
class FamilyMemberInfoViewModel(application: Application,
                                val groupId: String,
                                val memberId: String,
                                private val memberName: String?,
                                private val readMoreUrl: String?) : BaseViewModel(application), FamilyMemberInfoEvents {

  /**
   * Koin resolves these injected values lazily, on first access, and faqRepository serves both the
   * article list and the article ratings.
   */
  val faqRepository: CatalogRepository by inject()
  val familyRepository: ContractRepository by inject()
  val dashboardRepository: DashboardRepository by inject()

  private val getDashboardInfoWithCachingUseCase: GetDashboardInfoWithCachingUseCase by inject()

  /**
   * Both phone numbers are read once, at construction, and every dashboard and contract call sends
   * them.
   */
  val phone = SharedPrefs.getString(application, "PHONE")
  val subPhone = getSubAccount(application, phone)

  /**
   * The FAQ category of the family pages, fixed here as nothing passes one. Read when init runs.
   */
  private var faqCategoryId = 10

  /**
   * Set to true while the dashboard task runs. For example, if the FAQ fetch ends first, loading
   * stays true until the dashboard task clears it.
   */
  private var dashboardPending = false

  /**
   * Written only by a successful disableMember call.
   */
  val dashboardInfoLiveData = MediatorLiveData<Relation>()

  val rateResult = MutableLiveData<Event<LocalizedString>>()
  val selectedArticleId = MutableLiveData<Event<Int>>()
  val loading = MutableLiveData<Boolean>()
  val faqArticlesLiveData = MutableLiveData<List<FaqArticle>>()
  val openLinkLiveData = MediatorLiveData<Event<String?>>()
  /**
   * Holds the dashboard group's buttons, or null when the dashboard has no group.
   */
  val sebSettings = MutableLiveData<List<ContentButton>>()

  private val rateFaqResult: MutableLiveData<ContentDocument> = MutableLiveData()

  /**
   * Kotlin runs property initializers and init blocks in source order, so this block must stay
   * below faqCategoryId and the LiveData fields, which the tasks read and write.
   */
  init {
    // Runs before the FAQ task is built, so loading and dashboardPending are already true when the
    // FAQ callbacks check them.
    receiveDashboardInfo()

    // This fetch never sets loading to true, so it turns loading false only when no dashboard
    // task is still running.
    val task = CoroutineTask<List<FaqArticle>>(
            id = "getFaqArticles",
            taskStrategy = Task.Strategy.Exclusive,
            function = {
              faqRepository.fetchCatalogItems(faqCategoryId)
            },
            onSuccess = {
              if (!dashboardPending) loading.value = false
              faqArticlesLiveData.value = it
            },
            onError = {
              if (!dashboardPending) loading.value = false
              exceptionHandler.onError(it)
            })
    taskHandler.execute(task)
  }

  fun receiveDashboardInfo() {
    loading.value = true
    dashboardPending = true
    // Each callback clears dashboardPending as well as loading, so a later FAQ result may also
    // turn loading off.
    val task = CoroutineTask(
        id = "inviteFamilyMember",
        taskStrategy = Task.Strategy.Exclusive,
        function = { dashboardRepository.fetchDashboard(phone, subPhone) },
        onSuccess = {
          dashboardPending = false
          loading.value = false
          sebSettings.value = (it.group?.buttons)
          analytics.logEvent("seb_enable")
        },
        onError = {
          dashboardPending = false
          loading.value = false
          exceptionHandler.onError(it)
        })
    taskHandler.execute(task)
  }

  override fun onReadMoreClicked() {
    openLinkLiveData.value = Event(readMoreUrl)
  }

  /**
   * The analytics event is logged before the request, so it is recorded even when the request
   * fails.
   */
  fun disableMember() {
    analytics.logEvent("seb_disable")
    loading.value = true
    val task = CoroutineTask(
        id = "changeMemberNickname",
        taskStrategy = Task.Strategy.Exclusive,
        function = {
            familyRepository.signContract(phone,
                    subPhone, groupId, memberId)
        },
        onSuccess = {
          loading.value = false
          dashboardInfoLiveData.value = it
        },
        onError = {
          loading.value = false
          exceptionHandler.onError(it)
        })
    taskHandler.execute(task)
  }

  override fun rateFaqArticle(faqArticle: FaqArticle, rate: Boolean) {
    loading.value = true
    // The task id includes the article id, so ratings of different articles get separate tasks. A
    // null result clears loading but emits nothing.
    val task = CoroutineTask<LocalizedString?>(
        id = "rateFAQ${faqArticle.id}",
        taskStrategy = Task.Strategy.Concurrent,
        function = { faqRepository.fetchCatalogService(faqArticle.id, rate) },
        onSuccess = {
            loading.value = false
            if (it != null) {
                rateResult.setValue(Event(it))
            }

        },
        onError = {
            loading.value = false
            exceptionHandler.onError(it)
        })
    taskHandler.execute(task)
  }

  override fun selectFaqArticle(faqArticle: FaqArticle) {
    // Only the id is emitted, and the screen's observer decides what to open.
    selectedArticleId.value = Event(faqArticle.id)
  }

  /** DI for ViewModel **/
  class Factory(private val application: Application,
                private val groupId: String,
                private val memberId: String,
                private val memberName: String?,
                private val readMoreUrl: String?) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because create ignores modelClass and always returns this view model.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return FamilyMemberInfoViewModel(application, groupId, memberId, memberName, readMoreUrl) as T
    }
  }
}
