/*
 * Backs the roaming country pages. It loads a country's roaming or international zone and sends
 * Firebase and AppsFlyer events for it, and it connects or removes services. On the bundles page
 * it loads the dashboard, keeps one picked bundle per kind, totals their charges and connects the
 * picks one after another. receiveRoaming and receiveInternational store the country code that
 * calcCountOfCountries later leaves out. addService and addServiceRoaming both publish to
 * addServiceResponse, so its observers see the replies of either.
 */
package com.solvarel.dmvno.viewmodel.roaming

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvarel.dmvno.repository.CountryRepository
import com.solvarel.dmvno.repository.ProductRepository
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.repository2.AuthRepository
import com.solvarel.dmvno.repository2.DashboardRepository
import com.solvarel.dmvno.repository2.RoamingCountryRepository
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.response.RoamingZone
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.model.roaming.Country
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

class RoamingDetailsViewModel(application: Application) : BaseViewModel(application) {

    private val roamingRepository: CountryRepository
    private val dashboardRepository: ProductRepository

    val roamingResponse = MediatorLiveData<RoamingZone>()
    val interResponse = MediatorLiveData<RoamingZone>()
    val addServiceResponse = MediatorLiveData<TextBlock>()
    val removeResponse = MediatorLiveData<TextBlock>()

    init {
        this.roamingRepository = RoamingCountryRepository(application)
        // An AuthRepository, used through ProductRepository: fetchProductDetailed connects a
        // service and fetchProduct removes one.
        this.dashboardRepository = AuthRepository(application)
    }

    /**
     * Every emission, null included, sends a "roaming" event before it is published. With a null
     * zone the Firebase item id is null and the AppsFlyer map stays empty. The source stays
     * attached, so later emissions repeat the events.
     */
    fun receiveRoaming(view: View, countryCode: String?): LiveData<RoamingZone> {
        this.countryCode = countryCode
        roamingResponse.addSource(roamingRepository.getCountryDetails(view, countryCode), object : Observer<RoamingZone> {
            override fun onChanged(item: RoamingZone?) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item?.id)
                sendAnalytics("roaming", bundle)

                val eventValues = HashMap<String, Any>()
                if (item != null) {
                    eventValues["af_content_id"] = item.id
                }
                sendAFAnalytics("roaming", eventValues)

                roamingResponse.value = item
            }
        })
        return roamingResponse
    }

    /**
     * Works like receiveRoaming, but it uses the repository's getCountryAlt and logs under
     * "international". It also sets the country code that calcCountOfCountries uses.
     */
    fun receiveInternational(view: View, countryCode: String?): LiveData<RoamingZone> {
        this.countryCode = countryCode
        interResponse.addSource(roamingRepository.getCountryAlt(view, countryCode), object : Observer<RoamingZone> {
            override fun onChanged(item: RoamingZone?) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item?.id)
                sendAnalytics("international", bundle)

                val eventValues = HashMap<String, Any>()
                if (item != null) {
                    eventValues["af_content_id"] = item.id
                }
                sendAFAnalytics("international", eventValues)

                interResponse.value = item
            }
        })
        return interResponse
    }

    /**
     * The events fire on every reply, failures (null) included, with the requested id, the KZT
     * currency and, when given, charge and type. Then the reply is published to
     * addServiceResponse.
     */
    fun addService(view: View, phone: String, suabaccount: String, id: String, charge: Int?, type: String?): LiveData<TextBlock> {
        addServiceResponse.addSource(dashboardRepository.fetchProductDetailed(view, phone, suabaccount, id, charge, type), object : Observer<TextBlock> {
            override fun onChanged(item: TextBlock?) {

                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "KZT")
                if (charge != null) {
                    bundle.putDouble(FirebaseAnalytics.Param.VALUE, charge.toDouble())
                }
                sendAnalytics("addservice", bundle)

                val eventValues = HashMap<String, Any>()
                eventValues["af_content_id"] = id
                eventValues["af_currency"] = "KZT"
                if (type != null) {
                    eventValues["af_content_type"] = type
                }
                if (charge != null) {
                    eventValues["af_price"] = charge
                }

                sendAFAnalytics("addservice", eventValues)

                addServiceResponse.value = item
            }
        })
            return addServiceResponse

    }

    /**
     * Passes the reply straight through, null included, with no analytics.
     */
    fun removeService(view: View, phone: String, subaccount: String, id: String): LiveData<TextBlock> {
        removeResponse.addSource(dashboardRepository.fetchProduct(view, phone, subaccount, id), object : Observer<TextBlock> {
            override fun onChanged(textBlock: TextBlock?) {
                removeResponse.value = textBlock
            }
        })
        return removeResponse
    }

    /**
     * Saves the state under ROAMING_STATE in SharedPrefs before opening the launch screen with it.
     */
    fun transferToRoaming(context: Context, state: String?) {
        SharedPrefs.setString(context, "ROAMING_STATE", state)
        IntentNavigator.openLaunchScreen(context, state)
    }

    /*
     * The bundles page of a country (RoamingBundlesFragment): the subscriber's dashboard with the
     * roaming bundles on offer, one pick per kind, their total, and connecting the picks.
     */
    private val infoRepository = DashboardRepository(application)
    /**
     * Set by receiveRoaming or receiveInternational. It stays null until one of them runs, and the
     * last call wins.
     */
    private var countryCode: String? = null

    val dashboardResponse = MediatorLiveData<DashboardInfo>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val countriesResponse = MediatorLiveData<List<Country>>()
    val reCalcLiveData = MutableLiveData<Int>()

    /** The ids of the picked bundles, which connecting sends one by one. */
    class SocList(val socList: List<String>)

    /**
     * One-shot load: the first emission detaches the source and clears the loading flag. Later
     * emissions of that source are ignored, and the same source can be attached again by a later
     * call.
     */
    fun loadDashboard(view: View, phone: String, subPhone: String) {
        loadingLiveData.value = true
        val source = infoRepository.getDashboard(view, phone, subPhone)
        dashboardResponse.addSource(source) {
            dashboardResponse.removeSource(source)
            loadingLiveData.value = false
            // A failed load keeps the dashboard shown so far.
            if (it != null) dashboardResponse.value = it
        }
    }

    /**
     * One-shot like loadDashboard, except that a null result is published too and replaces the
     * list.
     */
    fun searchCountries(view: View, query: String?) {
        val source = roamingRepository.getCountriesAlt(view, query)
        countriesResponse.addSource(source) {
            countriesResponse.removeSource(source)
            countriesResponse.value = it
        }
    }

    /** The other countries of the list, besides the one this page shows. */
    fun calcCountOfCountries(countries: List<Country>): Int = countries.count { it.code != countryCode }

    /**
     * One inner list per roaming bundle kind, taken from the current dashboard. The result is
     * empty when no dashboard is loaded or it has no roaming part.
     */
    private fun roamingChoices(): List<List<AvailableBundle>> =
        dashboardResponse.value?.roaming?.bundles?.map { it.availableBundles } ?: emptyList()

    /** A tap picks the bundle, or drops it when it was picked; the other bundles of its kind are dropped. */
    fun onBundleServiceClicked(bundle: AvailableBundle) {
        // Read before the kind is cleared, because clearing also resets this bundle's own flag.
        val picked = !bundle.isSelected
        // Matching uses identity (===), so only the kind that holds this very object is cleared. A
        // bundle found in no kind is toggled alone and does not count in recalculate. Example: in
        // a kind [a picked, b], a tap on b clears both and picks b; a second tap on b leaves the
        // kind with nothing picked.
        roamingChoices().find { choices -> choices.any { it === bundle } }?.forEach { it.isSelected = false }
        bundle.isSelected = picked
        recalculate()
    }

    /** The sum of the picked bundles' charges. */
    fun recalculate() {
        // A null charge counts as 0. The sum is truncated, so 1500.0 + 990.5 gives 2490.
        reCalcLiveData.value = roamingChoices().flatten().filter { it.isSelected }.sumOf { it.charge ?: 0.0 }.toInt()
    }

    /**
     * Ids come out in the order of the kinds, then of the bundles within each kind.
     */
    fun getSocList() = SocList(roamingChoices().flatten().filter { it.isSelected }.map { it.id })

    /**
     * Connects the picked bundles one after the other; the reply of the last one, or the first
     * failure (null), goes to addServiceResponse.
     */
    fun addServiceRoaming(view: View, phone: String, subPhone: String, socs: SocList, type: String?) {
        // An empty list stops here and publishes nothing.
        val id = socs.socList.firstOrNull() ?: return
        // No charge is sent for roaming bundles.
        val source = dashboardRepository.fetchProductDetailed(view, phone, subPhone, id, null, type)
        addServiceResponse.addSource(source) {
            addServiceResponse.removeSource(source)
            // Each successful reply detaches its source and sends the rest of the list, so the
            // replies in between are never published. Example: for [x, y, z], if y fails, the null
            // is published and z is never sent.
            if (it != null && socs.socList.size > 1) addServiceRoaming(view, phone, subPhone, SocList(socs.socList.drop(1)), type)
            else addServiceResponse.value = it
        }
    }

    /**
     * Opens the personal area with its task cleared.
     */
    fun transferToDashboard(context: Context) {
        IntentNavigator.openPersonalAreaClearTask(context)
    }

    fun transferToRoaming(context: Context) {
        IntentNavigator.openPersonalAreaPage(context, "ROAMING")
    }

    fun transferToRefill(context: Context) {
        IntentNavigator.openProcessActivity(context, "RECHARGE", ScreenTitles.getTitleByKey(context, "RECHARGE"), Bundle())
    }

    /**
     * SIGN_UP and TYPE go to the ROAMING_COUNTRIES screen. The context may be null and is passed
     * on as it is.
     */
    fun transferToRoamingCountries(context: Context?, signUp: Boolean, type: String?) {
        val args = Bundle()
        args.putBoolean("SIGN_UP", signUp)
        args.putString("TYPE", type)
        IntentNavigator.openProcessActivity(context, "ROAMING_COUNTRIES", ScreenTitles.getTitleByKey(context, "ROAMING_COUNTRIES"), args)
    }
}
