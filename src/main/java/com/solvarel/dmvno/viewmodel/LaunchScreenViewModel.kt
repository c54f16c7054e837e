/*
 * Decides where the app goes at launch. It reads the saved refresh token, phone and order id, plus
 * any deep-link page from the launch intent, then chooses between the personal area, onboarding,
 * offers and an order still in progress. Each load method attaches a repository LiveData to one of
 * the public MediatorLiveData fields and returns that mediator for observing. The matching handle
 * method takes the result and starts the next request or navigation. The private fields filled by
 * initBasicValues are read by those handlers and by handleAnalytics, so initBasicValues has to run
 * before them.
 */
package com.solvarel.dmvno.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.activity.BaseActivity
import com.solvarel.dmvno.model.response.LoginResponse
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.repository.OfferRepository
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.repository2.OfferRepositoryImpl
import com.solvarel.dmvno.model.offer.OfferData
import com.solvarel.dmvno.util.AlertDialogs
import com.solvarel.dmvno.util.ErrorHandler
import com.solvarel.dmvno.util.OrderFinder
import com.solvarel.dmvno.util.PriceUtil
import com.solvarel.dmvno.util.RootDetector
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.UrlParser
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R
import com.yandex.metrica.YandexMetrica

class LaunchScreenViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each mediator is returned by one load method and forwards every value its source emits,
     * unchanged; the values are the inputs the handle methods below expect.
     */
    val offersResponse = MediatorLiveData<OfferData>()
    val numberResponse = MediatorLiveData<String>()
    val tokenResponse = MediatorLiveData<LoginResponse>()
    val orderResponse = MediatorLiveData<Order>()
    val ordersListResponse = MediatorLiveData<List<Order>>()
    private val launchRepository: OfferRepository = OfferRepositoryImpl(application)
    private val orderRepository: ServiceRepository = NumberOrderRepository(application)
    /**
     * Null until initBasicValues fills them from preferences and the launch intent; later handlers
     * pass them on as they are, null included.
     */
    private var refreshToken: String? = null
    private var phone: String? = null
    private var page: String? = null
    private var innerPageId: String? = null
    private var pageSubId: String? = null
    private var countryCode: String? = null
    private var orderId: Int? = null

    /**
     * Runs on every construction: it stores the files directory path and sets the four
     * number-change flags to false, so each launch starts with them cleared.
     */
    init {
        SharedPrefs.setString(application, "FILES_DIR", application.filesDir.toString())
        SharedPrefs.setBoolean(application, "NEW_NUMBER_CASE", false)
        SharedPrefs.setBoolean(application, "CHANGE_ERROR_NUMBER_CASE", false)
        SharedPrefs.setBoolean(application, "NUMBER_CHANGE_CASE", false)
        SharedPrefs.setBoolean(application, "CHANGE_PHONE_CASE", false)
    }

    /**
     * Session values always come from preferences. The page, id and sub-id are parsed only when
     * the intent carries a hierarchical data URI; otherwise they stay null and reach the
     * navigators as null. The parsed screen name is also handed to setMsisdn.
     */
    fun initBasicValues(context: Context?, intent: Intent) {
        refreshToken = SharedPrefs.getString(context, "REFRESH_TOKEN")
        phone = SharedPrefs.getString(context, "PHONE")
        orderId = SharedPrefs.getInt(context, "ORDER_ID")
        val data = intent.data
        countryCode = intent.getStringExtra("COUNTRY_CODE")
        if (data != null && data.isHierarchical) {
            val url = intent.dataString
            page = UrlParser.getScreenName(url)
            innerPageId = UrlParser.parseUrlId(url)
            pageSubId = UrlParser.getSubId(url)
            // Throws if DMVNOApp.getInstance() is null.
            DMVNOApp.getInstance()!!.setMsisdn(page)
        }
    }

    fun getClientState(context: Context?): String {
        return SharedPrefs.getString(context, "STATE")
    }

    fun setCountryByDefault(context: Context?, country: String?) {
        // Fills ROAMING_STATE only when it is null or empty, so a country that was already stored
        // is kept.
        if (TextUtils.isEmpty(SharedPrefs.getString(context, "ROAMING_STATE")))
            SharedPrefs.setString(context, "ROAMING_STATE", country)
    }

    fun isDeviceRooted(): Boolean {
        return RootDetector.isRooted()
    }

    fun loadCurrentNumber(): LiveData<String> {
        // Forwards the repository's offerTitle values into numberResponse, which this method
        // returns.
        numberResponse.addSource(launchRepository.offerTitle, object : Observer<String> {
            override fun onChanged(t: String?) {
                numberResponse.value = t
            }
        })
        return numberResponse
    }

    fun loadOffers(pageName: String?): LiveData<OfferData> {
        // Forwards the repository's offer LiveData into offersResponse. The token, current-number
        // and order-list handlers all fall back to this method.
        offersResponse.addSource(launchRepository.offer, object : Observer<OfferData> {
            override fun onChanged(t: OfferData?) {
                offersResponse.value = t
            }
        })
        return offersResponse
    }

    fun refreshToken(refreshToken: String?, phone: String?, page: String?): LiveData<LoginResponse> {
        // The refresh goes through launchRepository.fetchOffers with the stored token, phone and
        // deep-link page. Its LoginResponse ends up in tokenResponse, the input that
        // handleTokenResponse expects.
        tokenResponse.addSource(launchRepository.fetchOffers(refreshToken, phone, page), object : Observer<LoginResponse> {
            override fun onChanged(t: LoginResponse?) {
                tokenResponse.value = t
            }
        })
        return tokenResponse
    }

    fun loadOrders(phone: String?): LiveData<List<Order>> {
        // Forwards the order list for this phone into ordersListResponse; handleOrderListResponse
        // picks one order id from such a list.
        ordersListResponse.addSource(orderRepository.getServices(phone), object : Observer<List<Order>> {
            override fun onChanged(t: List<Order>?) {
                ordersListResponse.value = t
            }
        })
        return ordersListResponse
    }

    fun loadOrder(phone: String?, id: Int?): LiveData<Order> {
        // Forwards the single order for this phone and id into orderResponse, the input that
        // handleOrderResponse takes.
        orderResponse.addSource(orderRepository.getService(phone, id), object : Observer<Order> {
            override fun onChanged(t: Order?) {
                orderResponse.value = t
            }
        })
        return orderResponse
    }

    fun sendAnalytics() {
        val eventListener = firebaseAnalytics
        // Throws if firebaseAnalytics from the base class is null. Logs the standard app-open
        // event with no parameters.
        eventListener!!.logEvent(FirebaseAnalytics.Event.APP_OPEN, null)
    }

    fun handleAnalytics(context: Context?) {
        val eventListener = firebaseAnalytics
        // Every reporter gets the stored phone as its user id, so null is sent if initBasicValues
        // has not run. The cast below throws ClassCastException for any non-null context that is
        // not a BaseActivity.
        eventListener!!.setUserId(phone)
        Crashlytics.setUserIdentifier(phone)
        YandexMetrica.setUserProfileID(phone)
        com.appsflyer.AppsFlyerLib.getInstance().setCustomerUserId(phone)
        com.appsflyer.AppsFlyerLib.getInstance().sendDeepLinkData(context as BaseActivity?)
    }

    fun handleTokenResponse(context: Context?, response: LoginResponse?) {
        // Routing example: android 125 shows the update dialog whatever the state. With android
        // null or 124, DASHBOARD opens the personal area with the deep-link values, EMPTY loads
        // offers, and any other state loads the phone's orders. A response carrying a throwable
        // also loads offers; a null response does nothing.
        if (response != null) {
            if (response.throwable == null) {
                if (response.android != null && response.android!! > 124)
                    AlertDialogs.showUpdateRequired(context)
                else if (response.state == "DASHBOARD")
                    IntentNavigator.openPersonalArea(context, page, innerPageId, pageSubId, countryCode)
                else if (response.state == "EMPTY")
                    loadOffers(page)
                else
                    loadOrders(phone)
            } else
                loadOffers(page)
        }
    }

    fun handleOffersResponse(context: Context?, data: OfferData?) {
        // Offers loaded without an error lead to onboarding. On an error, a client whose saved
        // STATE is DASHBOARD still goes to the personal-area page for the deep link; anyone else
        // gets the error as a toast. Null data does nothing.
        if (data != null) {
            if (data.error == null) {
                IntentNavigator.openOnBoarding(context)
            } else {
                if (getClientState(context) == "DASHBOARD")
                    IntentNavigator.openPersonalAreaPage(context, page)
                else
                    ErrorHandler.handleErrorWithToast(context, data.error, null)
            }
        }
    }

    fun handleCurrentNumberResponse() {
        // With a non-empty stored phone the session is refreshed first; with a null or empty
        // phone, offers load straight away.
        if (phone != null && !TextUtils.isEmpty(phone)) {
            refreshToken(refreshToken, phone, page)
        } else {
            loadOffers(page)
        }
    }

    fun handleOrderResponse(context: Context?, order: Order?) {
        // Reopens the registration step an unfinished order stopped at. The order's username holds
        // the screen key, and an order with a null username is ignored. The bundle carries the
        // phone, the router name and the price totalled from the order's offers.
        if (order != null && order.username != null) {
            val orderType = order.username
            val requestParams = Bundle()
            requestParams.putString("PHONE", order.phoneNumber)
            requestParams.putString("ROUTER_NAME", "REGISTRATION_ROUTER")
            requestParams.putDouble("PRICE", PriceUtil.calculatePrice(order.offers))

            // The key is rewritten at most once, and the later checks never match a rewritten key.
            // Example: ACCOUNT_INFO with HAS_ESIM becomes ESIM_DESCRIPTION, ACCOUNT_INFO with any
            // other delivery type becomes PRE_SIM, both with CHAT_OPEN; OFFERS becomes
            // NUMBER_TYPE.
            var screenName = orderType

            if (screenName == "ACCOUNT_INFO") {
                if (order.deliveryType == "HAS_ESIM") {
                    screenName = "ESIM_DESCRIPTION"
                } else {
                    screenName = "PRE_SIM"
                }
                requestParams.putBoolean("CHAT_OPEN", true)
            }

            if (screenName == "DELIVERY_INFO")
                requestParams.putBoolean("CHANGE_ORDER", false)

            if (screenName == "OFFERS")
                screenName = "NUMBER_TYPE"

            if (screenName == "ACTIVATION")
                requestParams.putBoolean("CHAT_OPEN", true)

            if (screenName == "SIM_INFO") {
                requestParams.putString("SIM_REPLACE_CASE", "RECEIVER")
                // With a null context the header and description are stored as null.
                requestParams.putString("HEADER", context?.getString(R.string.start_replacing_sim))
                requestParams.putString(
                        "DESCRIPTION",
                        context?.getString(R.string.start_replacing_sim_desc)
                )
            }

            // Only the delivery type picks the activity: HAS_ESIM orders go to the process
            // activity and all others to sign-up. Each opens as a new task, with the title looked
            // up for the final key.
            if (order.deliveryType == "HAS_ESIM")
                IntentNavigator.openProcessActivityNewTask(
                        context,
                        screenName,
                        ScreenTitles.getTitleByKey(context, screenName),
                        requestParams
                )
            else
                IntentNavigator.openSignUpActivityNewTask(
                        context,
                        screenName,
                        ScreenTitles.getTitleByKey(context, screenName),
                        requestParams
                )
        }
    }
    fun handleOrderListResponse(orders: List<Order>?){
        // Overwrites the order id read from preferences with the one found in this list for the
        // stored phone.
        orderId = OrderFinder.findOrderId(phone, orders)
        // A known id loads that order; null or 0 (no order) falls back to offers.
        if (orderId != null && orderId != 0)
            loadOrder(phone, orderId)
        else
            loadOffers(page)
    }

    // Starts a profile download, lets the user resolve its result and reports whether the eUICC is enabled
    @SuppressLint("WrongConstant")
    fun isEsimAvailable(context: Context, activity: BaseActivity): Boolean {
        // Below Android P nothing is downloaded and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var mgr = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
            // The subscription is built from a fixed activation code.
            val downloadableSubscription = DownloadableSubscription.forActivationCode("LPA:1\$secsmsminiapp.eastcompeace.com\$MATCHING_ID_PLACEHOLDER")
            // The callback is an explicit broadcast limited to this package, with the action the
            // receiver below filters on. Request code 0 with FLAG_UPDATE_CURRENT means repeated
            // calls share one PendingIntent and update its extras.
            var  resultCallbackIntent  = Intent("download_subscription").setPackage(context.packageName)
            val callbackIntent = PendingIntent.getBroadcast(context, 0,resultCallbackIntent ,PendingIntent.FLAG_UPDATE_CURRENT )

            // Passing false means the download does not switch to the new profile.
            mgr.downloadSubscription(downloadableSubscription, false,callbackIntent)

            // Ignores any other action, then reads the result code the system set on this
            // broadcast.
            var receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if ("download_subscription" != intent.action) {
                        return
                    }
                    val resultCode = resultCode
                    // A missing detailed code reads as 0. It and the eUICC OS version, which is
                    // null when euiccInfo is null, are only logged.
                    val detailedCode = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0)
                    val osVersion = mgr.euiccInfo?.osVersion

                    Log.d("****",detailedCode.toString())
                    Log.d("****",intent.action.toString())
                    Log.d("****",osVersion.toString())

                     // A resolvable result launches the resolution activity with the same
                     // callback, so its outcome comes back to this receiver.
                     if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR)
                         mgr.startResolutionActivity(activity,0,intent,callbackIntent)
                     else
                         context.unregisterReceiver(this)
                }
            }

            // From API 33 a receiver for broadcasts that are not from the system must state
            // whether it is exported; RECEIVER_NOT_EXPORTED keeps other apps from sending to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.registerReceiver(receiver, IntentFilter("download_subscription"), Context.RECEIVER_NOT_EXPORTED)
            else
                context.registerReceiver(receiver, IntentFilter("download_subscription"))

            // Reports whether the eUICC is enabled at the moment of the call; the download outcome
            // arrives later, and only through the receiver.
            return mgr.isEnabled
        } else {
            return false
        }
    }
}
