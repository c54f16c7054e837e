/*
 * Backs a dashboard info screen: it reads available bundles from the local Realm store, requests a
 * service removal through the repository, and opens the service-details or recharge screens
 * through IntentNavigator. Removal results go into one long-lived MediatorLiveData,
 * dashboardResponse. Each removeService call detaches the previous repository source before
 * attaching the new one.
 */
package com.solvarel.dmvno.viewmodel.dashboard

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.repository.ProductRepository
import com.solvarel.dmvno.repository2.AuthRepository
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

class DashboardInfoViewModel(application: Application) : BaseViewModel(application) {
    private val dashboardRepository: ProductRepository =
        AuthRepository(application)

    val dashboardResponse = MediatorLiveData<TextBlock>()

    /**
     * Holds the source currently feeding dashboardResponse, so the next removeService call can
     * detach it; it is null until the first call.
     */
    private var removeServiceSource: LiveData<TextBlock>? = null


    /**
     * The id value is only tested for null and never passed on. Both branches look up by the "ID"
     * extra, which is null when extras is null or lacks that key.
     */
    fun getAvailableBundles(id: String?, extras: Bundle?): List<AvailableBundle> {
        // A non-null id selects the roaming bundles
        if(id != null) {
            return RealmUtils.DashboardStore.loadRoamingAvailableBundles(
                getRealm(),
                extras?.getString("ID")
            )
        }
        return RealmUtils.DashboardStore.loadAvailableBundles(getRealm(), extras?.getString("ID"))
    }

    fun removeService(
        view: View?,
        lang: String?,
        cookie: String?,
        id: String?
    ): LiveData<TextBlock> {
        // Each call replaces the previous source of the shared dashboardResponse, so its observers
        // receive only the result of the latest removal requested.
        removeServiceSource?.let { dashboardResponse.removeSource(it) }
        val source: LiveData<TextBlock> = dashboardRepository.fetchProduct(
            view,
            lang,
            cookie,
            id
        )
        // Remembering the source lets the next call remove it; without this, earlier requests
        // would keep writing into dashboardResponse.
        removeServiceSource = source
        dashboardResponse.addSource(
            source,
            Observer { value ->
                dashboardResponse.value = value
            }
        )
        // Every call returns the same instance, so a caller observing it once also sees the
        // results of later removals.
        return dashboardResponse
    }

    fun transferToNextPage(context: Context?, item: AvailableBundle?, pos: Int) {
        val bundle = Bundle()
        bundle.putInt("POSITION", pos)
        // The "ID" key is the same one getAvailableBundles reads from extras. It is stored as null
        // when item is null.
        bundle.putString("ID", item?.id)
        bundle.putString("TYPE", "bundle")
        IntentNavigator.openProcessActivity(
            context,
            "DASHBOARD_SERVICE_DETAILS",
            ScreenTitles.getTitleByKey(context, "DASHBOARD_SERVICE_DETAILS"),
            bundle
        )
    }

    fun transferToRefill(context: Context?)
    {
        IntentNavigator.openProcessActivity(
            context,
            "RECHARGE",
            ScreenTitles.getTitleByKey(context, "RECHARGE"),
            Bundle())
    }
}
