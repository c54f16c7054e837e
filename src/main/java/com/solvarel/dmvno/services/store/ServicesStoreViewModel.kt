/*
 * Backs the extra-services store screen. On creation it fetches the user's services through the
 * injected repository and drops any whose label fails the deeplink or eSIM checks. It publishes
 * the rest through LiveData as available (inactive) or purchased (active) lists. Button clicks
 * become Close or Continue navigation values, and a tapped service is wrapped in an Event. Helpers
 * route the family-group entry to one of three process screens using the cached dashboard info,
 * and open eSIM options only on a device with an enabled eUICC.
 */
package com.solvarel.dmvno.services.store

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.deeplink.DeeplinkRouter
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.subscriptions.ExtraService
import app.repository2.NotificationRepository
import com.solvarel.izi.R
import org.koin.core.component.inject
import task.manager.core.Task

class ServicesStoreViewModel(application: Application) : BaseViewModel(application),
        ServicesStoreNavigation {

    /**
     * Navigation values the screen observes: Close comes from back and is also set in init, and
     * Continue comes from the continue button.
     */
    sealed class NavigationEvent {
        object Close : NavigationEvent()
        object Continue : NavigationEvent()
    }

    val loading = MutableLiveData<Boolean>()
    val navigationEvent = MutableLiveData<NavigationEvent>()
    val availableServices = MutableLiveData<List<ExtraService>>()
    val purchasedServices = MutableLiveData<List<ExtraService>>()
    val extraServiceSelection = MutableLiveData<Event<ExtraService>>()

    private val servicesRepository: NotificationRepository by inject()

    private var phone: String = SharedPrefs.getString(application, "PHONE")
    /**
     * Resolved once at construction from the stored phone, then sent as ACCOUNT to the family
     * member screen; it may be null.
     */
    private var subAccount: String? = getSubAccount(application, phone)

    init {
        navigationEvent.value = NavigationEvent.Close

        loadExtraServices()
    }

    override fun onBackClicked() {
        navigationEvent.value = NavigationEvent.Close
    }

    override fun onContinueClicked() {
        navigationEvent.value = NavigationEvent.Continue
    }

    fun loadExtraServices() {
        loading.value = true
        // A new load cancels one still running; loading is cleared on both success and error, so
        // the spinner never outlives the task.
        taskHandler.execute(CoroutineTask(
                "getExtraServices",
                Task.Strategy.Exclusive,
                { servicesRepository.fetchNotifications(SharedPrefs.getString(getApplication<Application>(), "PHONE")) },
                { servicesData ->
                    loading.value = false

                    // Only services with a supported deeplink are shown, split by purchase state
                    availableServices.value = servicesData.filter {
                        // Example: an inactive service whose label passes both checks lands here,
                        // the same service once active goes to the purchased list, and a label
                        // failing either check appears in neither list.
                        !it.isActive && DeeplinkRouter.isDeeplinkSupported(it.label) &&
                                DeeplinkRouter.isEsimSupported(getApplication<Application>(), it.label)
                    }

                    purchasedServices.value = servicesData.filter {
                        it.isActive && DeeplinkRouter.isDeeplinkSupported(it.label) &&
                                DeeplinkRouter.isEsimSupported(getApplication<Application>(), it.label)
                    }
                },
                { exception ->
                    loading.value = false

                    // The spinner is cleared before the error goes to the base exception handler;
                    // both service lists keep their previous values.
                    this@ServicesStoreViewModel.exceptionHandler.onError(exception)
                }
        ))
    }

    @SuppressLint("WrongConstant")
    fun isEsimAvailable(context: Context): Boolean {
        // EuiccManager exists only from API 28 (P), so older devices report no eSIM without
        // querying the system service.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val euiccManager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager

            return euiccManager.isEnabled
        }
        else {
            false
        }
    }

    fun transferToFamilyGroup(context: Context) {
        val dashboardInfo: DashboardInfo? = RealmUtils.DashboardStore.loadDashboardInfo(getRealm())
        val params = Bundle()
        // URL is added before branching, so every destination gets it; it is null when the
        // dashboard info or its owner URL is missing.
        params.putString("URL", dashboardInfo?.sebOwnerUrl?.local)

        // Owner is tested first, so a dashboard with both owner and member entries opens the owner
        // screen; with neither, or no cached dashboard, the description screen opens.
        when {
            dashboardInfo?.sebOwner != null -> {
                IntentNavigator.openProcessActivity(context, "FAMILY_GROUP",
                        ScreenTitles.getTitleByKey(context, "FAMILY_GROUP"), params)
            }
            dashboardInfo?.sebMember != null -> {
                val owner = dashboardInfo.sebMember
                // The member screen also gets the owner's account and name plus this user's
                // sub-account, which may be null.
                params.putString("OWNER_ACCOUNT", owner.account)
                params.putString("ACCOUNT", subAccount)
                params.putString("OWNER_NAME", owner.name)

                IntentNavigator.openProcessActivity(context, "FAMILY_MEMBER_INFO",
                        ScreenTitles.getTitleByKey(context, "FAMILY_MEMBER_INFO"), params)
            }
            else -> {
                IntentNavigator.openProcessActivity(context, "FAMILY_DESCRIPTION",
                        ScreenTitles.getTitleByKey(context, "FAMILY_DESCRIPTION"), params)
            }
        }
    }

    override fun onExtraServiceClicked(extraService: ExtraService) {
        extraServiceSelection.value = Event(extraService)
    }

    fun showEsimOptions(context: Context) {
        // When eSIM is unavailable only a long toast is shown and no screen opens.
        if (isEsimAvailable(context)) {
            IntentNavigator.openProcessActivity(context, "ESIM_OPTIONS",
                    ScreenTitles.getTitleByKey(context, "ESIM_OPTIONS"), Bundle())
        } else {
            showLongToastMessage(context, context.getString(R.string.esim_is_not_supported))
        }
    }
}
