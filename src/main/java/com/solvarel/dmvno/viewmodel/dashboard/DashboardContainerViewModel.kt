/*
 * Each refresh starts two independent loads: the dashboard, watched once through a forever
 * observer that feeds show, and the extra services, run as a coroutine task whose list is mapped
 * to screen services. show fans one DashboardInfo out to several LiveData, counts the pages and
 * clamps the selected page. setupSliderDots draws its dots from pages and selectedPage, which show
 * and onPageSelected keep up to date. The family and eSIM openers act on the last shown dashboard,
 * held in info.
 */
package com.solvarel.dmvno.viewmodel.dashboard

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.repository2.NotificationRepository
import com.solvarel.dmvno.deeplink.DeeplinkRouter
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.extraservices.toScreenService
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.mvvm.dashboard.container.DashboardContainerFragment
import com.solvarel.dmvno.repository.DashboardRepository
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.services.ExtraService
import com.solvarel.izi.R
import org.koin.core.component.inject
import task.manager.core.Task

/**
 * The dashboard container: the selected line's dashboard (its main page, and a roaming page while
 * the dashboard carries roaming rates or bundles, that is abroad), the store's extra services in a
 * row, the status banner and one dot per page. Loads when the services list is attached and on
 * every refresh; the view handed in shows load errors (the repository's), else the host's view.
 */
class DashboardContainerViewModel(
        application: Application,
        private val arguments: Bundle?,
        var host: DashboardContainerFragment?
) : BaseViewModel(application) {

    /**
     * Only the dashboard load drives this; the services load does not touch it.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    private val sliderDots = MutableLiveData<Boolean>()
    private val banner = MutableLiveData<Boolean>()
    private val roaming = MutableLiveData<DashboardInfo?>()
    private val dashboard = MutableLiveData<DashboardInfo?>()
    private val container = MutableLiveData<DashboardInfo?>()
    private val roamingPage = MutableLiveData<DashboardInfo?>()
    private val serviceClick = MutableLiveData<Event<ExtraService>>()
    private val dotsUpdate = MutableLiveData<Boolean>()
    private val pageName = MutableLiveData<String>()
    private val adapters = MutableLiveData<DashboardInfo?>()
    private val services = MutableLiveData<List<ExtraService>>()

    private val dashboardRepository: DashboardRepository = com.solvarel.dmvno.repository2.DashboardRepository(application)
    private val servicesRepository: NotificationRepository by inject()
    /**
     * The last dashboard shown; null until the first load delivers one, and while it is null
     * openFamilyDescription opens the description form with no URL.
     */
    private var info: DashboardInfo? = null
    /**
     * pages is 1 or 2, and selectedPage is kept between 0 and pages minus 1.
     */
    private var pages = 1
    private var selectedPage = 0

    fun sliderDotsVisibility(): LiveData<Boolean> = sliderDots
    fun bannerVisibility(): LiveData<Boolean> = banner
    fun roamingInfo(): LiveData<DashboardInfo?> = roaming
    fun dashboardInfo(): LiveData<DashboardInfo?> = dashboard
    fun containerInfo(): LiveData<DashboardInfo?> = container
    fun roamingFragmentInfo(): LiveData<DashboardInfo?> = roamingPage
    fun extraServiceClick(): LiveData<Event<ExtraService>> = serviceClick
    fun sliderDotsUpdate(): LiveData<Boolean> = dotsUpdate
    fun fragmentName(): LiveData<String> = pageName
    fun adaptersRefresh(): LiveData<DashboardInfo?> = adapters
    fun extraServices(): LiveData<List<ExtraService>> = services

    fun attachExtraServicesList(list: View) = refresh(list)

    fun refresh(view: View?) {
        val phone = SharedPrefs.getString(getApplication(), "PHONE")
        // Falls back to the host fragment's view when none is passed; with neither, null goes to
        // the repository.
        val result = dashboardRepository.getDashboard(view ?: host?.view, phone, getSubAccount(getApplication(), phone))
        loadingLiveData.value = true
        // The observer removes itself on its first value, so each refresh redraws at most once; a
        // null value only clears loading.
        result.observeForever(object : Observer<DashboardInfo> {
            override fun onChanged(value: DashboardInfo?) {
                result.removeObserver(this)
                loadingLiveData.value = false
                value?.let { show(it) }
            }
        })
        // Runs beside the dashboard load; a failure goes to exceptionHandler and leaves the last
        // services list in place.
        taskHandler.execute(CoroutineTask("extraServices", Task.Strategy.Exclusive,
                { servicesRepository.fetchNotifications(phone) },
                { services.value = it.map { service -> service.toScreenService() } },
                { exceptionHandler.onError(it) }))
    }

    private fun show(dashboardInfo: DashboardInfo) {
        info = dashboardInfo
        // Example: roaming with an empty parameters list and two bundles counts as abroad; null
        // roaming, or both lists null or empty, does not.
        val abroad = !dashboardInfo.roaming?.parameters.isNullOrEmpty() || !dashboardInfo.roaming?.bundles.isNullOrEmpty()
        dashboard.value = dashboardInfo
        container.value = dashboardInfo
        // When a later dashboard is not abroad, roaming and roamingPage keep the last roaming
        // value while pages drops to 1.
        if (abroad) {
            roaming.value = dashboardInfo
            roamingPage.value = dashboardInfo
        }
        pages = if (abroad) 2 else 1
        // Example: with page 1 selected, a dashboard that is no longer abroad gives pages 1, so
        // selectedPage becomes 0.
        selectedPage = selectedPage.coerceAtMost(pages - 1)
        sliderDots.value = pages > 1
        dotsUpdate.value = true
        banner.value = dashboardInfo.status != null
        adapters.value = dashboardInfo
        // The PAGE argument is posted again on every load, not only the first.
        arguments?.getString("PAGE")?.let { pageName.value = it }
    }

    fun onPageSelected(position: Int) {
        // The position is stored unchecked; the next show clamps it.
        selectedPage = position
        dotsUpdate.value = true
    }

    /** One dot per page, the shown page's in the primary colour. */
    fun setupSliderDots(layout: LinearLayout) {
        layout.removeAllViews()
        // 8 dp in pixels, for example 22 at density 2.75, with half of it as the margin on each
        // side.
        val size = (8 * layout.resources.displayMetrics.density).toInt()
        for (page in 0 until pages) {
            layout.addView(View(layout.context).apply {
                setBackgroundColor(ContextCompat.getColor(context, if (page == selectedPage) R.color.colorPrimary else R.color.dashboard_dot))
                layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
    }

    fun onExtraServiceClicked(service: ExtraService) {
        serviceClick.value = Event(service)
    }

    fun openEsimOptions(context: Context) {
        // Without eSIM support only a toast is shown.
        if (DeeplinkRouter.isEsimSupported(context, "esim")) {
            IntentNavigator.openProcessActivity(context, "ESIM_OPTIONS", ScreenTitles.getTitleByKey(context, "ESIM_OPTIONS"), Bundle())
        } else {
            showLongToastMessage(context, context.getString(R.string.esim_is_not_supported))
        }
    }

    /** The family group of an owner, the member's page of a member, else the description. */
    fun openFamilyDescription(context: Context) {
        val extras = Bundle()
        // The owner URL is the default; a member overwrites it with the member's own URL.
        extras.putString("URL", info?.sebOwnerUrl?.local)
        val member = info?.sebMember
        // An owner entry wins over a member entry when the dashboard has both; with neither, the
        // description form opens with the owner URL, if any.
        val form = when {
            info?.sebOwner != null -> "FAMILY_GROUP"
            member != null -> {
                extras.putString("OWNER_ACCOUNT", member.account)
                extras.putString("ACCOUNT", getSubAccount(context, SharedPrefs.getString(context, "PHONE")))
                extras.putString("OWNER_NAME", member.name)
                extras.putString("URL", member.url?.local)
                "FAMILY_MEMBER_INFO"
            }
            else -> "FAMILY_DESCRIPTION"
        }
        IntentNavigator.openProcessActivity(context, form, ScreenTitles.getTitleByKey(context, form), extras)
    }
}
