/*
 * Backs the roaming section. It loads a country's roaming zone and the subscriber's dashboard into
 * two mediators, passing every emission through, nulls included. It also opens the
 * service-details, package, refill and roaming-details screens through IntentNavigator. Before it
 * opens the service-details screen, and the package screen when it has a bundle, it sends an
 * AppsFlyer content-view event built by the four-argument sendAFAnalytics.
 */
package com.solvarel.dmvno.viewmodel.roaming

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.appsflyer.AFInAppEventType
import com.solvarel.dmvno.repository.CountryRepository
import com.solvarel.dmvno.repository.DashboardRepository
import com.solvarel.dmvno.repository2.DashboardRepository as DashboardRepositoryImpl
import com.solvarel.dmvno.repository2.RoamingCountryRepository
import com.solvarel.dmvno.model.response.RoamingZone
import com.solvarel.dmvno.model.dashboard.DashboardBundle
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.dmvno.model.roaming.RoamingBundle
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

class RoamingViewModel(application: Application) : BaseViewModel(application) {

    private val roamingRepository: CountryRepository
    /**
     * Held as the repository-package DashboardRepository type, but built as the repository2 class
     * imported as DashboardRepositoryImpl.
     */
    private val dashboardRepository: DashboardRepository
    val roamingResponse = MediatorLiveData<RoamingZone>()
    val dashboardResponse = MediatorLiveData<DashboardInfo>()

    init {
        this.roamingRepository = RoamingCountryRepository(application)
        this.dashboardRepository = DashboardRepositoryImpl(application)
    }

    /**
     * Each call attaches the repository's LiveData as another source of roamingResponse. Sources
     * from earlier calls stay attached and keep forwarding.
     */
    fun loadRoaming(view: View, countryCode: String?): LiveData<RoamingZone> {
        roamingResponse.addSource(roamingRepository.getCountryDetails(view, countryCode),
                object : Observer<RoamingZone> {
                    override fun onChanged(roamingResponse2: RoamingZone?) {
                        roamingResponse.value = roamingResponse2
                    }
                })
        return roamingResponse
    }

    /**
     * Same pattern as loadRoaming: every dashboard emission, null included, replaces
     * dashboardResponse.
     */
    fun loadDashboard(view: View, phone: String, subPhone: String): LiveData<DashboardInfo> {
        dashboardResponse.addSource(dashboardRepository.getDashboard(view, phone, subPhone),
                object : Observer<DashboardInfo> {
                    override fun onChanged(dashboardInfo: DashboardInfo?) {
                        dashboardResponse.value = dashboardInfo
                    }
                })
        return dashboardResponse
    }

    /**
     * Builds the event map: the price only when d is given, the id, the subscription status, the
     * content type and a fixed KZT currency. It then sends the map through the two-argument
     * sendAFAnalytics under AppsFlyer's CONTENT_VIEW event type.
     */
    fun sendAFAnalytics(id: String, b: Boolean?, d: Double?, type: String) {
        val eventValues = HashMap<String, Any>()
        if (d != null) {
            eventValues["af_price"] = d
        }
        eventValues["af_content_id"] = id
        eventValues["subscription_status"] = b!!
        eventValues["af_content_type"] = type
        eventValues["currency"] = "KZT"

        sendAFAnalytics(AFInAppEventType.CONTENT_VIEW, eventValues)
    }

    /**
     * The event reports the service's own subscription status and charge. The details screen then
     * gets the id with TYPE "service".
     */
    fun transferToServiceInfo(context: Context, item: Service) {

        sendAFAnalytics(item.id, item.subscriptionStatus, item.charge, item.type)

        val bundle = Bundle()
        bundle.putString("ID", item.id)
        bundle.putString("TYPE", "service")
        IntentNavigator.openProcessActivity(context,
                "DASHBOARD_SERVICE_DETAILS",
                ScreenTitles.getTitleByKey(context, "DASHBOARD_SERVICE_DETAILS"),
                bundle)
    }

    fun transferToRefill(context: Context) {
        val bundle = Bundle()
        IntentNavigator.openProcessActivity(context,
                "RECHARGE",
                ScreenTitles.getTitleByKey(context, "RECHARGE"),
                bundle)
    }

    /**
     * The screen title is the caller's screen argument, not one looked up in ScreenTitles.
     */
    fun transferToRoaming(context: Context, countryCode: String?, screen: String?) {
        val bundle = Bundle()
        bundle.putString("TYPE", "ROAMING")
        bundle.putString("COUNTRY_CODE", countryCode)
        IntentNavigator.openProcessActivity(context,
                "ROAMING_DETAILS",
                screen,
                bundle)
    }

    /**
     * The position must index dashboardList. The target screen gets the position, the bundle id
     * and TYPE "ROAMING_STATE", and no analytics event is sent.
     */
    fun transferToRoamingPackageInfo(context: Context, dashboardList: List<RoamingBundle>, position: Int) {
        val item = dashboardList[position]
        val bundle = Bundle()
        bundle.putInt("POSITION", position)
        val amount = if (item != null && item.name != null) item.name!!.local else "0"
        var charge = ""
        var price = ""
        if (TextUtils.isEmpty(charge) == false) {
            price = context.getString(R.string.price_range, amount, charge)
        }
        bundle.putString("PRICE", price)
        bundle.putString("ID", item.id)
        bundle.putString("TYPE", "ROAMING_STATE")
        IntentNavigator.openProcessActivity(context,
                "DASHBOARD_SERVICE",
                ScreenTitles.getTitleByKey(context, "DASHBOARD_SERVICE"),
                bundle)
    }

    /**
     * A null item still opens the screen, with a null ID, PERCENTAGE 0.0, an empty PRICE and no
     * event.
     */
    fun transferToPackageInfo(context: Context, item: DashboardBundle?) {
        val bundle = Bundle()
        val amount = if (item != null && item.name != null) item.name!!.local else "0"
        var charge = item?.chargeName?.local ?: ""
        var price = ""
        // PRICE is formatted from price_range with the name (or "0") and the charge name, only
        // when the charge name is non-empty. Otherwise it stays empty.
        if (TextUtils.isEmpty(charge) == false) {
            price = context.getString(R.string.price_range, amount, charge)
        }

        var percentage: Double = if (item != null && item.percentage != null) {
            item.percentage!!
        } else 0.0

        //Analytics
        if (item != null) {
            // Dashboard bundles are always reported as subscribed (true), with the bundle's own
            // charge and type.
            sendAFAnalytics(item.id, true, item.charge, item.type)
        }

        bundle.putString("PRICE", price)
        bundle.putString("ID", item?.id)
        bundle.putDouble("PERCENTAGE", percentage)

        IntentNavigator.openProcessActivity(context,
                "DASHBOARD_SERVICE",
                ScreenTitles.getTitleByKey(context, "DASHBOARD_SERVICE"),
                bundle)
    }
}
