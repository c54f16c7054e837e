/*
 * Backs the dashboard screens and a package detail page. At construction it reads the bundles,
 * services and dashboard info stored in Realm, refreshes them from the dashboard repository, and
 * routes the user to detail, family, numbers and recharge screens through IntentNavigator. Adding
 * or removing a service goes through the product repository and reports into the shared
 * addServiceResponse mediator; adding also sends analytics events. initBasicValues must run before
 * any loading or redirecting, because it fills the lateinit phone and subPhone and the page
 * arguments that checkRedirect and checkDashboardUpdate read. The package page uses a second set
 * of private LiveData, which initPackage fills once when ViewModelFactory creates the model.
 */
package com.solvarel.dmvno.viewmodel.dashboard

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.dialog.NpsRatingDialogFragment
import com.solvarel.dmvno.dialog.RatingDialogFragment2
import com.solvarel.dmvno.fragment.multiaccount.SubAccountsFragment
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.dmvno.model.dashboard.DashboardBundle
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.dmvno.model.roaming.RoamingAvailableBundle
import com.solvarel.dmvno.repository.DashboardRepository
import com.solvarel.dmvno.repository.ProductRepository
import com.solvarel.dmvno.repository2.AuthRepository
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.util.ItemFinder
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

class DashboardViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read from SharedPrefs under "PHONE" in initBasicValues. loadDashboardInfo, showEnableMessage
     * and disable all read it, so calling them before initBasicValues throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phone: String
    /**
     * Set with phone in initBasicValues from getSubAccount for that phone.
     * transferToFamilyMemberInfo sends it as the "ACCOUNT" extra.
     */
    lateinit var subPhone: String

    /**
     * These three lists start empty and are replaced by a fresh Realm read in init and after each
     * non-null dashboard answer. checkRedirect searches them by the inner page id.
     */
    var dashboardList: List<DashboardBundle>? = arrayListOf()
    /**
     * Services loaded with the subscription flag true.
     */
    var connectedServicesList: List<Service>? = arrayListOf()
    /**
     * Services loaded with the subscription flag false.
     */
    var offersList: List<Service>? = arrayListOf()

    /**
     * One result channel for addService, removeService and disable. Each call adds another
     * repository source, and the value observers see is whatever answer arrived last.
     */
    val addServiceResponse: MediatorLiveData<TextBlock> = MediatorLiveData()
    val infoResponse: MediatorLiveData<DashboardInfo> = MediatorLiveData()
    private val dashboardRepository: ProductRepository = AuthRepository(application)
    /**
     * Written with the full package name because this class has the same simple name as the
     * imported DashboardRepository type it is assigned to.
     */
    private val infoRepository: DashboardRepository =
        com.solvarel.dmvno.repository2.DashboardRepository(application)
    /**
     * Comes from the "INNER_PAGE_ID" argument. It is null without arguments, and then no item
     * lookup in checkRedirect can match.
     */
    private var innerPageId: String? = null
    /**
     * Comes from the "PAGE" argument. A null page matches no branch of checkRedirect, and
     * checkDashboardUpdate then reloads only when the data is outdated.
     */
    private var page: String? = null

    /**
     * Null until a dashboard has been stored. transferToFamilyGroup and transferToFamilyMemberInfo
     * dereference it with !!.
     */
    var dashboardInfo: DashboardInfo? = null

    /**
     * Filling from the local store before any network call lets the screens show the last stored
     * dashboard at once.
     */
    init {
        dashboardList = RealmUtils.DashboardStore.loadDashboardBundles(getRealm())
        offersList = RealmUtils.DashboardStore.loadServicesBySubscription(getRealm(), false)
        connectedServicesList = RealmUtils.DashboardStore.loadServicesBySubscription(getRealm(), true)
        dashboardInfo = RealmUtils.DashboardStore.loadDashboardInfo(getRealm())
    }

    /**
     * The analytics are sent for every answer the detailed product request emits, just before the
     * answer is published. The charge goes into the Bundle as a Double, so 1500 becomes 1500.0,
     * but into the map as the Int itself.
     */
    fun addService(view: View?, phone: String?, subPhone: String?, id: String, charge: Int, type: String): LiveData<TextBlock> {
        addServiceResponse.addSource(dashboardRepository.fetchProductDetailed(view, phone, subPhone, id, charge, type)) {
            val bundle = Bundle()
            bundle.putString("item_id", id)
            bundle.putDouble("value", charge.toDouble())
            bundle.putString("currency", "KZT")
            sendAnalytics("addservice", bundle)

            val afParams = HashMap<String, Any>()
            afParams["af_content_id"] = id
            afParams["af_price"] = charge
            afParams["af_content_type"] = type
            afParams["af_currency"] = "KZT"
            sendAFAnalytics("addservice", afParams)
            addServiceResponse.value = it
        }
        return addServiceResponse
    }

    /**
     * Reloads when DateHelper judges the stored info outdated, and again whenever the page
     * argument is "DASHBOARD". The returned LiveData is discarded, so results reach only observers
     * of infoResponse.
     */
    fun checkDashboardUpdate(view: View) {
        if (DateHelper.isDataOutdated(dashboardInfo)) {
            loadDashboardInfo(view)
        }
        if (page == "DASHBOARD") {
            loadDashboardInfo(view)
        }
    }

    // Opens the screen requested by the launch arguments (page and inner page id)
    fun checkRedirect(context: Context) {
        when (page) {
            "DASHBOARD" -> {
                // If the inner page id matches items in several lists, each match opens its own
                // screen, in the order bundle, connected service, offer.
                val item = ItemFinder.findBundle(dashboardList, innerPageId)
                val connectedItem = ItemFinder.findService(connectedServicesList, innerPageId)
                val offerItem = ItemFinder.findService(offersList, innerPageId)
                if (item != null) transferToPackageInfo(context, item)
                if (connectedItem != null) transferToServiceInfo(context, connectedItem)
                if (offerItem != null) transferToServiceInfo(context, offerItem)
            }
            "SHARE" -> {
                // Membership is checked first, so a subscriber with both sebMember and sebOwner
                // goes to the member info screen.
                if (dashboardInfo?.sebMember != null) {
                    transferToFamilyMemberInfo(context)
                }
                else if (dashboardInfo?.sebOwner != null) {
                    transferToFamilyGroup(context)
                }
                else {
                    // Reached when the subscriber is neither member nor owner; the owner URL
                    // serves as the description page. With no dashboard stored yet nothing opens.
                    transferToFamilyDescription(context, dashboardInfo?.sebOwnerUrl?.local)
                }
            }
            "MULTIACCOUNT" -> {
                // Passes the inner page id on unchanged, even when it is null.
                transferToMyNumbers(context, innerPageId)
            }
        }
    }

    /**
     * Handles a fresh dashboard. It shows the NPS dialog only when the answer carries nps, then
     * compares the answer's roaming country with the stored one.
     */
    fun dashboardDidReceive(context: Context, fragmentManager: FragmentManager?, response: DashboardInfo) {
        val roamingId = SharedPrefs.getString(context, "ROAMING_STATE")
        response.nps?.let {
            val scale = it.scale
            val title = it.title.local
            val text = it.text.local
            showNPSRateDialog(fragmentManager, scale, title, text, it.id)
        }

        // A changed roaming country restarts the app from the launch screen
        val country = response.country
        // The new code is stored before the restart. On the next launch the same country then
        // matches and does not restart again.
        if (country.code != roamingId) {
            SharedPrefs.setString(context, "ROAMING_STATE", country.code)
            IntentNavigator.openLaunchScreenClearTask(context)
        }
    }

    /**
     * Must run before the loading and navigation methods, since it fills phone, subPhone and the
     * two page arguments.
     */
    fun initBasicValues(context: Context, arguments: Bundle?) {
        phone = SharedPrefs.getString(context, "PHONE")
        subPhone = getSubAccount(context, phone)
        innerPageId = arguments?.getString("INNER_PAGE_ID")
        page = arguments?.getString("PAGE")
    }

    /**
     * On a non-null answer it rereads all four values from Realm instead of taking them from the
     * answer. A null answer leaves the cached lists unchanged but is still published to
     * infoResponse.
     */
    fun loadDashboardInfo(view: View?): LiveData<DashboardInfo> {
        infoResponse.addSource(infoRepository.getDashboard(view, phone, subPhone)) {
            if (it != null) {
                dashboardInfo = RealmUtils.DashboardStore.loadDashboardInfo(getRealm())
                dashboardList = RealmUtils.DashboardStore.loadDashboardBundles(getRealm())
                offersList = RealmUtils.DashboardStore.loadServicesBySubscription(getRealm(), false)
                connectedServicesList = RealmUtils.DashboardStore.loadServicesBySubscription(getRealm(), true)
            }
            infoResponse.value = it
        }
        return infoResponse
    }

    /**
     * The action URL is null when no dashboard or status is stored.
     */
    fun openLinkByBrowser(context: Context) {
        val actionUrl = dashboardInfo?.status?.actionUrl
        DMVNOApp.openUrl(context, actionUrl)
    }

    /**
     * Unlike addService, this uses fetchProduct without charge or type and sends no analytics. It
     * shares addServiceResponse with adding.
     */
    fun removeService(view: View?, phone: String?, subPhone: String?, id: String?): LiveData<TextBlock> {
        addServiceResponse.addSource(dashboardRepository.fetchProduct(view, phone, subPhone, id)) {
            addServiceResponse.value = it
        }
        return addServiceResponse
    }

    /**
     * Builds the content-view event. "af_price" is added only for a non-null price, and this event
     * uses the key "currency" where addService uses "af_currency".
     */
    fun sendAFAnalytics(id: String, subscriptionStatus: Boolean, price: Double?, type: String) {
        val afParams = HashMap<String, Any>()
        afParams["af_content_id"] = id
        afParams["subscription_status"] = subscriptionStatus
        if (price != null) afParams["af_price"] = price
        afParams["af_content_type"] = type
        afParams["currency"] = "KZT"
        sendAFAnalytics("af_content_view", afParams)
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. "Yes" runs addService with this
     * model's phone and subPhone and ignores the returned LiveData, so the answer arrives through
     * addServiceResponse. "No" does nothing.
     */
    fun showEnableMessage(view: View, messageDescription: String, serviceId: String, charge: Int, type: String) {
        val builder = AlertDialog.Builder(view.context)
        builder.setTitle(R.string.enable_header_question)
        builder.setCancelable(false)
        builder.setMessage(messageDescription)
        builder.setPositiveButton(android.R.string.yes) { _, _ ->
            addService(view, phone, subPhone, serviceId, charge, type)
        }
        builder.setNegativeButton(android.R.string.no) { _, _ ->
        }
        builder.show()
    }

    /**
     * Both dialogs are built from the same arguments, though only one is shown. id and
     * fragmentManager must not be null, or the !! throws. A scale of 5 shows
     * RatingDialogFragment2, and a scale of 4 shows NpsRatingDialogFragment.
     */
    fun showNPSRateDialog(fragmentManager: FragmentManager?, scale: Int, header: String?, description: String?, id: Int?) {
        val arguments = Bundle()
        arguments.putString("HEADER", header)
        arguments.putString("DESCRIPTION", description)
        arguments.putInt("ID", id!!)

        val rateAppDialog = RatingDialogFragment2.getInstance(arguments)
        val rateNpsAppDialog = NpsRatingDialogFragment.getInstance(arguments)

        // The top score asks for a store rating, any other score opens the NPS dialog
        if (scale == 5) {
            rateAppDialog.show(fragmentManager!!, rateAppDialog.tag)
        } else {
            rateNpsAppDialog.show(fragmentManager!!, rateNpsAppDialog.tag)
        }
    }

    /**
     * The dialog gets an empty argument Bundle. fragmentManager must not be null.
     */
    fun showSubAccountsDialog(fragmentManager: FragmentManager?) {
        val arguments = Bundle()
        val dialog = SubAccountsFragment.Instance.getInstance(arguments)
        dialog.show(fragmentManager!!, dialog.tag)
    }

    /**
     * A null URL opens nothing. checkRedirect relies on this when no dashboard is stored.
     */
    fun transferToFamilyDescription(context: Context?, url: String?) {
        if (url != null) {
            val extras = Bundle()
            extras.putString("URL", url)
            IntentNavigator.openProcessActivity(context, "FAMILY_DESCRIPTION", ScreenTitles.getTitleByKey(context, "FAMILY_DESCRIPTION"), extras)
        }
    }

    /**
     * checkRedirect reaches this only after finding sebOwner on dashboardInfo, which makes the !!
     * hold on that path.
     */
    fun transferToFamilyGroup(context: Context) {
        val extras = Bundle()
        val sebOwnerUrl = dashboardInfo!!.sebOwnerUrl
        extras.putString("URL", sebOwnerUrl.local)
        IntentNavigator.openProcessActivity(context, "FAMILY_GROUP", ScreenTitles.getTitleByKey(context, "FAMILY_GROUP"), extras)
    }

    /**
     * Sends the owner's account, name and URL together with this line's subPhone, so the member
     * screen knows both sides of the link.
     */
    fun transferToFamilyMemberInfo(context: Context) {
        if (dashboardInfo != null) {
            val extras = Bundle()
            val sebMember = dashboardInfo!!.sebMember
            extras.putString("OWNER_ACCOUNT", sebMember.account)
            extras.putString("ACCOUNT", subPhone)
            extras.putString("OWNER_NAME", sebMember.name)
            val url = sebMember.url
            extras.putString("URL", url.local)
            IntentNavigator.openProcessActivity(context, "FAMILY_MEMBER_INFO", ScreenTitles.getTitleByKey(context, "FAMILY_MEMBER_INFO"), extras)
        }
    }

    /**
     * The title comes from a string resource rather than from ScreenTitles.
     */
    fun transferToMyNumbers(context: Context, innerPageId: String?) {
        val extras = Bundle()
        extras.putString("INNER_PAGE_ID", innerPageId)
        IntentNavigator.openProcessActivity(context, "MY_NUMBERS", context.getString(R.string.my_numbers), extras)
    }

    /**
     * Nothing opens for a null item. A missing name becomes "0", and PRICE stays "" unless
     * chargeName has text. For example, an empty chargeName skips the price_range format.
     * PERCENTAGE is -1.0 when the bundle has none.
     */
    fun transferToPackageInfo(context: Context, item: DashboardBundle?) {
        if (item != null) {
            val bundle = Bundle()
            var percentage = -1.0
            val name = if (item.name != null) item.name.local else "0"
            val chargeName = if (item.chargeName != null) item.chargeName.local else ""
            var price = ""
            if (!TextUtils.isEmpty(chargeName)) {
                price = context.getString(R.string.price_range, name, chargeName)
            }

            if (item.percentage != null) percentage = item.percentage

            // Dashboard bundles are reported with subscription status true.
            sendAFAnalytics(item.id, true, item.charge, item.type)

            bundle.putString("PRICE", price)
            bundle.putString("ID", item.id)
            bundle.putDouble("PERCENTAGE", percentage)
            IntentNavigator.openProcessActivity(context, "DASHBOARD_SERVICE", ScreenTitles.getTitleByKey(context, "DASHBOARD_SERVICE"), bundle)
        }
    }

    fun transferToRefill(context: Context?) {
        IntentNavigator.openProcessActivity(context, "RECHARGE", ScreenTitles.getTitleByKey(context, "RECHARGE"), Bundle())
    }

    /**
     * service must not be null, or the !! throws before any analytics are sent. The detail screen
     * always gets TYPE "service".
     */
    fun transferToServiceInfo(context: Context?, service: Service?) {
        sendAFAnalytics(service!!.id, service.subscriptionStatus, service.charge, service.type)

        val bundle = Bundle()
        bundle.putString("ID", service.id)
        bundle.putString("TYPE", "service")
        IntentNavigator.openProcessActivity(context, "DASHBOARD_SERVICE_DETAILS", ScreenTitles.getTitleByKey(context, "DASHBOARD_SERVICE_DETAILS"), bundle)
    }

    /*
     * The package page of the other-version screens: one bundle of the stored dashboard (the "ID"
     * argument; "TYPE" roaming names a bundle of the roaming package) with the bundles that top it
     * up, the line's services and the disabling of the bundle, all from the dashboard the app last
     * stored. Adding and disabling answer in addServiceResponse; the repository shows their
     * errors itself, so errorResponse and rechargeEvent get nothing from them.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Title and subtitle of the package, both nullable.
     */
    private val packageTitles = MutableLiveData<Pair<String?, String?>>()
    /**
     * Usage percentage, null when the package is not found or has none.
     */
    private val packageProgress = MutableLiveData<Double?>()
    private val packageBundles = MutableLiveData<List<AvailableBundle?>?>()
    private val packageRoamingBundles = MutableLiveData<List<RoamingAvailableBundle?>?>()
    /**
     * Set to the opposite of packageRoamingShown, so exactly one of the two bundle lists is
     * visible.
     */
    private val packageBundlesShown = MutableLiveData<Boolean?>()
    private val packageRoamingShown = MutableLiveData<Boolean?>()
    private val packageAvailableServices = MutableLiveData<List<Service?>?>()
    private val packageConnectedServices = MutableLiveData<List<Service?>?>()
    /**
     * Set to true only when both service lists are empty, otherwise it stays null.
     */
    private val packageServicesHeader = MutableLiveData<Boolean?>()
    private val packageDisableMessage = MutableLiveData<String?>()
    /**
     * Whether the warning banner shows, and its text.
     */
    private val packageRechargeBanner = MutableLiveData<Pair<Boolean, String?>>()
    private val packageAutoUpdate = MutableLiveData<Boolean>()
    private val packageRecharge = MutableLiveData<Boolean?>()
    private val packageErrors = MutableLiveData<TextBlock?>()
    /**
     * The package that disable removes. It is null if the arguments had no "ID".
     */
    private var packageId: String? = null

    /**
     * Observers get read-only views, so only this class posts values.
     */
    fun titles(): LiveData<Pair<String?, String?>> = packageTitles
    fun progress(): LiveData<Double?> = packageProgress
    fun dashboardBundles(): LiveData<List<AvailableBundle?>?> = packageBundles
    fun roamingBundles(): LiveData<List<RoamingAvailableBundle?>?> = packageRoamingBundles
    fun dashboardBundlesVisibility(): LiveData<Boolean?> = packageBundlesShown
    fun roamingBundlesVisibility(): LiveData<Boolean?> = packageRoamingShown
    fun availableServices(): LiveData<List<Service?>?> = packageAvailableServices
    fun connectedServices(): LiveData<List<Service?>?> = packageConnectedServices
    fun servicesHeaderState(): LiveData<Boolean?> = packageServicesHeader
    fun disableMessage(): LiveData<String?> = packageDisableMessage
    fun rechargeBanner(): LiveData<Pair<Boolean, String?>> = packageRechargeBanner
    fun autoUpdateState(): LiveData<Boolean> = packageAutoUpdate
    fun rechargeEvent(): LiveData<Boolean?> = packageRecharge
    fun errorResponse(): LiveData<TextBlock?> = packageErrors

    /**
     * Runs once from ViewModelFactory, after the Realm snapshot in init is loaded. With TYPE
     * "roaming" and ID "r1", bundle stays null and roamingBundle is the first roaming bundle with
     * id "r1", so the roaming list shows and the dashboard list hides. An ID that matches nothing
     * gives titles (null, null), null progress and empty lists.
     */
    private fun initPackage(arguments: Bundle?) {
        initBasicValues(getApplication(), arguments)
        packageId = arguments?.getString("ID")
        val roaming = arguments?.getString("TYPE") == "roaming"
        val bundle = if (roaming) null else dashboardList?.firstOrNull { it.id == packageId }
        val roamingBundle = if (roaming) dashboardInfo?.roaming?.bundles?.firstOrNull { it.id == packageId } else null
        // The dashboard bundle's value is taken first, then the roaming bundle's.
        packageTitles.value = Pair((bundle?.typeName ?: roamingBundle?.typeName)?.local, (bundle?.description ?: roamingBundle?.description)?.local)
        packageProgress.value = bundle?.percentage ?: roamingBundle?.percentage
        packageBundlesShown.value = !roaming
        packageRoamingShown.value = roaming
        packageBundles.value = bundle?.availableBundles ?: emptyList()
        // The roaming bundles are converted with toRoaming so the roaming list gets the type it
        // displays.
        packageRoamingBundles.value = roamingBundle?.availableBundles?.map { toRoaming(it) } ?: emptyList()
        packageAvailableServices.value = offersList ?: emptyList()
        packageConnectedServices.value = connectedServicesList ?: emptyList()
        if (offersList.isNullOrEmpty() && connectedServicesList.isNullOrEmpty()) packageServicesHeader.value = true
        val warning = (bundle?.warning ?: roamingBundle?.warning)?.local
        // The banner shows exactly when there is warning text.
        packageRechargeBanner.value = Pair(warning != null, warning)
        packageAutoUpdate.value = getConnectedAvailableBundle(arguments)
        // The disable message is set only when removal is explicitly allowed. A null removeAllowed
        // counts as not allowed.
        if ((bundle?.removeAllowed ?: roamingBundle?.removeAllowed) == true) {
            packageDisableMessage.value = (bundle?.removeText ?: roamingBundle?.removeText)?.local
        }
    }

    /** Whether one of the bundles that top up the package in the arguments is connected (renews it). */
    fun getConnectedAvailableBundle(arguments: Bundle?): Boolean {
        // Finds the same package as initPackage from the same arguments.
        val id = arguments?.getString("ID")
        val available = if (arguments?.getString("TYPE") == "roaming") {
            dashboardInfo?.roaming?.bundles?.firstOrNull { it.id == id }?.availableBundles
        } else {
            dashboardList?.firstOrNull { it.id == id }?.availableBundles
        }
        // A null subscriptionStatus counts as not connected, and a missing package or list gives
        // false.
        return available?.any { it.subscriptionStatus == true } == true
    }

    /** A bundle of the package as the roaming list shows it. */
    private fun toRoaming(bundle: AvailableBundle) = RoamingAvailableBundle().apply {
        // Copies only these fields. Any other RoamingAvailableBundle fields keep their defaults.
        id = bundle.id
        name = bundle.name
        description = bundle.description
        charge = bundle.charge
        chargeName = bundle.chargeName
        priceName = bundle.priceName
        type = bundle.type
        subscriptionStatus = bundle.subscriptionStatus
        volumeRounded = bundle.volumeRounded
    }

    /**
     * Opens service details with the list position as well as the id and type given by the caller.
     */
    fun transferToNextPage(context: Context?, id: String?, type: String, position: Int) {
        val bundle = Bundle()
        bundle.putInt("POSITION", position)
        bundle.putString("ID", id)
        bundle.putString("TYPE", type)
        IntentNavigator.openProcessActivity(context, "DASHBOARD_SERVICE_DETAILS", ScreenTitles.getTitleByKey(context, "DASHBOARD_SERVICE_DETAILS"), bundle)
    }

    /** Asks before disabling the package; the answer arrives in addServiceResponse. */
    fun disable(view: View) {
        // The dialog text is the removal message set by initPackage.
        val builder = AlertDialog.Builder(view.context)
        builder.setTitle(R.string.disable_header_question)
        builder.setCancelable(false)
        builder.setMessage(packageDisableMessage.value)
        // loadingLiveData is true while the request runs and false once an answer arrives.
        builder.setPositiveButton(android.R.string.yes) { _, _ ->
            loadingLiveData.value = true
            // Removes the package whose ID initPackage stored, using the same fetchProduct call as
            // removeService.
            addServiceResponse.addSource(dashboardRepository.fetchProduct(view, phone, subPhone, packageId)) {
                loadingLiveData.value = false
                addServiceResponse.value = it
            }
        }
        builder.setNegativeButton(android.R.string.no) { _, _ -> }
        builder.show()
    }

    /** Builds the view model for the package of the arguments. */
    class ViewModelFactory(private val application: Application, private val arguments: Bundle?) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked because the factory always builds DashboardViewModel, whatever
         * modelClass asks for. initPackage runs before the model is returned, so the package
         * LiveData already hold values when they are first observed.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DashboardViewModel(application).apply { initPackage(arguments) } as T
    }
}
