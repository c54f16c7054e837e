/*
 * Drives Google sign-in and the order lookup after it, exposing each step's result through
 * MediatorLiveData fields that the UI observes. authByGoogle starts the chain. Its response stores
 * the form name and triggers identify, which records the account, sends the push token and device
 * UUID, then logs into the SDK and resends the token. Once the token is sent, pushDidSent either
 * picks the next screen from the form name or loads orders, and loading an order saves its number
 * and id and then patches it with promo codes. account, formName, orderId and firebaseToken are
 * mutable state that earlier steps fill and later steps read, so the calls only give useful
 * results in that order.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.CheckYoAuthorizationUseCase
import auth.LoginUserUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import login.LoginParams
import okhttp3.ResponseBody
import com.solvarel.dmvno.navigation.Navigator
import org.koin.core.component.inject
import com.solvarel.dmvno.repository.AuthRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.repository2.PurchaseRepository
import com.solvarel.dmvno.repository2.NumberRepository
import com.solvarel.dmvno.model3.OrderDraft
import com.solvarel.dmvno.model3.PatchOrderRequest
import com.solvarel.dmvno.model.response.TokenResponse
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.analytics.EventParam
import com.solvarel.dmvno.util.UniqueIdProvider
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.util.OrderFinder
import com.solvarel.dmvno.util.PriceUtil
import uuid.SendUUIDUseCase
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * MediatorLiveData forwards a source's values only while it has active observers, so each step
 * below runs only while the UI observes its field; each call attaches the LiveData returned by its
 * repository call, and nothing here removes a source.
 */
class CustomTabsAuthViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set true when Google auth starts and set back to false each time a push-token response
     * arrives.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    var isHaveCode: Boolean = false
    /**
     * Passed to the social auth request, which fills it so observers learn whether the signed-in
     * user is new.
     */
    val isNewUserLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val authResponse = MediatorLiveData<TokenResponse>()
    val authIdentifyResponse = MediatorLiveData<AccountData>()
    val pushTokenResponse = MediatorLiveData<ResponseBody>()
    val orderUpdateResponse = MediatorLiveData<Order>()
    val orderResponse = MediatorLiveData<Order>()
    val patchResponse = MediatorLiveData<ResponseBody>()
    val ordersListResponse = MediatorLiveData<List<Order>>()

    /**
     * Filled from the identify response and later from a loaded order; every order and push-token
     * request sends it, so it is null until identify returns.
     */
    private var account: String? = null
    /**
     * Form name from the auth response; it decides which state is saved after the push token is
     * sent and where pushDidSent navigates.
     */
    private var formName: String? = null
    private val orderUpdateRepository: PurchaseRepository = PurchaseRepository(application)
    private val orderRepository: NumberOrderRepository = NumberOrderRepository(application)
    private val authRepository: AuthRepository = AuthRepository(application)
    private val smsRepository: NumberRepository = NumberRepository(application)
    private val sendUUIDUseCase: SendUUIDUseCase by inject()
    private val checkYoAuthorizationUseCase: CheckYoAuthorizationUseCase by inject()
    private val loginUserUseCase: LoginUserUseCase by inject()
    /**
     * patchOrder reloads orders only when this equals "MNP".
     */
    private var smsType: String? = "AUTHORIZATION"
    /**
     * Read from settings at construction; loadOrders replaces it with the id that OrderFinder picks
     * from the list.
     */
    private var orderId: Int? = ConfigUtils.getIntValueByKey(application, "ORDER_ID")
    /**
     * Upper-cased so the check in init can compare against fixed codes, e.g. "kk" becomes "KK".
     */
    private var language: String = ConfigUtils.getLanguage(application).toUpperCase(Locale.ROOT)
    private var deviceId = UniqueIdProvider.getUniqueId(application)
    private var userUUID = ConfigUtils.getString(application, "USER_UUID")
    /**
     * Stays "UNKNOWN" until the token request in initFirebaseIdListener succeeds, so a push token
     * sent earlier carries this value.
     */
    private var firebaseToken = "UNKNOWN"

    init {
        // Only these languages are supported; anything else falls back to English
        if (language != "RU" && language != "EN" && language != "KK") {
            language = "EN"
        }
    }

    /** A failed step of the sign-in goes to exceptionLiveData, where the other calls' failures go. */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, e -> exceptionHandler.onError(e as? Exception ?: RuntimeException(e)) }

    private var promoCodesIds: ArrayList<String>? = null
    private var requestStrValue: String? = null

    private fun authIdentify(): LiveData<AccountData> {
        // Runs once the identify result arrives; the push token is sent here and again after
        // loginToSDK, so pushTokenResponse and loadingLiveData can update twice.
        authIdentifyResponse.addSource(authRepository.identify(), { accountData ->
            account = accountData?.account
            sendPushToken(
                    state = formName,
                    account = accountData?.account,
                    deviceId = deviceId,
                    firebaseToken = firebaseToken,
                    language = language)
            sendUUID()
            authIdentifyResponse.value = accountData
            loginToSDK()
        })
        return authIdentifyResponse
    }

    private fun createOrder(account: String?, orderRequest: OrderDraft?): LiveData<Order> {
        // After the order is created, its new id is patched with the current promo codes, which
        // feeds patchResponse.
        orderUpdateResponse.addSource(orderUpdateRepository.getSubscription(account, orderRequest), { orderResponse ->
            sendAnalytics("offers", null)
            sendAFAnalytics("offers", null)
            orderUpdateResponse.value = orderResponse
            patchOrder(orderId = orderResponse?.id, patchOrderRequest = PatchOrderRequest(promoCodesIds))
        })
        return orderUpdateResponse
    }

    // Logs in with the stored Keycloak id unless already authorized, then resends the push token
    private fun loginToSDK() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Login runs only when the authorization check reports false; the token is resent in
            // both cases, now with the account set by identify.
            if (!checkYoAuthorizationUseCase.execute()) {
                val keyclockId = ConfigUtils.getString(getApplication<Application>(), "KEYCLOCK_ID")
                loginUserUseCase.execute(
                        params = LoginParams(keyclockId))
            }
            sendPushToken(
                    state = formName,
                    account = account,
                    deviceId = deviceId,
                    firebaseToken = firebaseToken,
                    language = language)
        }
    }

    fun patchOrder(orderId: Int?, patchOrderRequest: PatchOrderRequest?): LiveData<ResponseBody> {
        // The orderId parameter shadows the field, so with MNP the reload choice uses the id
        // passed in: 12 reloads the single order, while 0 or null reloads the list, though
        // loadOrder itself reads the field.
        patchResponse.addSource(orderUpdateRepository.changeSubscription(account, orderId, patchOrderRequest), { result ->
            val bundle = Bundle()
            if (smsType != null && smsType == "MNP") {
                bundle.putString("TYPE", "MNP")
                if (orderId != null && orderId > 0) loadOrder()
                else loadOrders()
            }
            patchResponse.value = result
        })
        return patchResponse
    }

    private fun sendUUID() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; failures go to
        // coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            sendUUIDUseCase.execute()
        }
    }

    private fun transferToOffers(context: Context) {
        Navigator.openForm(context, "OFFERS",
                ChannelResolver.resolve(context, "OFFERS"), Bundle())
    }

    fun authByGoogle(code: String): LiveData<TokenResponse> {
        // Cleared by the callback in sendPushToken, not by this method, so the loading state stays
        // on through identify.
        loadingLiveData.value = true
        authResponse.addSource(
                authRepository.authBySocial(
                        client = "google",
                        code = code,
                        isNewUserLiveData = isNewUserLiveData), {
            formName = it?.state
            // Saving null under this key drops any chat token kept from before sign-in.
            ConfigUtils.saveString(getApplication<Application>(), "CHAT_UNAUTHORIZED_TOKEN", null)
            authIdentify()
            authResponse.value = it
        })
        return authResponse
    }

    fun loadOrder(): LiveData<Order> {
        // The order's number and id are saved so later screens, and a later construction of this
        // ViewModel, read the same order; then the order is patched with promo codes.
        orderResponse.addSource(orderRepository.getService(account, orderId), {
            orderResponse.value = it
            account = it?.phoneNumber
            ConfigUtils.saveString(getApplication<Application>(), "SELECTED_NUMBER", it!!.phoneNumber)
            ConfigUtils.saveInt(getApplication<Application>(), "ORDER_ID", it.id)
            patchOrder(orderId = it.id, patchOrderRequest = PatchOrderRequest(promoCodesIds))
        })
        return orderResponse
    }

    fun loadOrders(): LiveData<List<Order>> {
        ordersListResponse.addSource(orderRepository.getServices(account),
                { data ->
                    orderId = OrderFinder.findOrderId(account, data)
                    // Only an id of exactly 0 skips loading the single order; null and any other
                    // value, e.g. 42, go on to loadOrder.
                    if (orderId == null || orderId != 0) {
                        loadOrder()
                    }
                    ordersListResponse.value = data
                })
        return ordersListResponse
    }

    fun initFirebaseIdListener(activity: Activity?) {
        try {
            activity?.let {
                // The token arrives asynchronously and a failed task leaves firebaseToken
                // unchanged; an exception thrown while requesting it is sent to Crashlytics
                // instead of propagating.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        firebaseToken = task.result
                    }
                }
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    fun pushDidSent(context: Context) {
        // A null or unrecognised form name falls to else and loads the order list; the
        // dashboard-type names go straight to the dashboard.
        when (formName) {
            "DASHBOARD", "STORE" -> transferToDashboard(context)
            "EMPTY" -> {
                val orderRequest = DMVNOApp.getGsonParser()?.fromJson(requestStrValue, OrderDraft::class.java)
                if (orderRequest != null) {
                    createOrder(account, orderRequest)
                } else {
                    transferToOffers(context)
                }
            }
            else -> loadOrders()
        }
    }

    /**
     * Forwards to the base-class overload with the fixed event "login" and an empty parameter map.
     */
    fun sendAFAnalytics() = sendAFAnalytics("login", HashMap())

    /**
     * Called from sendPushToken with the account, so the account becomes the analytics user id,
     * while the logged event is always "login" with method "otp".
     */
    fun sendAnalytics(eventName: String?) {
        val bundle = Bundle()
        val crashlytics = FirebaseCrashlytics.getInstance()
        bundle.putString("method", "otp")
        firebaseAnalytics?.setUserId(eventName)
        eventName?.let { crashlytics.log(eventName) }
        firebaseAnalytics?.logEvent("login", bundle)
    }

    fun sendNewUserAnalytic() {
        // Skipped when no USER_UUID was stored at construction.
        userUUID?.let {
            analytics.logEvent("Convert_Unauth_FAN", EventParam("uuid", it))
        }
    }

    fun sendPushToken(state: String?, account: String?, deviceId: String?, firebaseToken: String?, language: String?): LiveData<ResponseBody> {
        pushTokenResponse.addSource(smsRepository.fetch(account, deviceId, firebaseToken, language), {
            // Only these three form names are saved as STATE; any other value, including null,
            // leaves the stored state untouched.
            when (state) {
                "EMPTY", "STORE", "DASHBOARD" -> ConfigUtils.saveString(getApplication<Application>(), "STATE", state)
            }
            sendAnalytics(account)
            loadingLiveData.value = false
            pushTokenResponse.value = it
        })
        return pushTokenResponse
    }

    fun transferToDashboard(context: Context) {
        Navigator.openDashboard(context)
    }

    fun transferToForm(context: Context, response: Order?) {
        // Does nothing when there is no response or no router.
        if (response != null && response.username != null) {
            val bundle = Bundle()
            // The router is remapped by checks in sequence, each seeing the result of the earlier
            // ones. ACCOUNT_INFO with NUMBER_CHANGE_CASE off and esimStatus HAS_ESIM becomes
            // ESIM_DESCRIPTION with CHAT_OPEN true and opens through openEsimForm. OFFERS becomes
            // NUMBER_TYPE, and DELIVERY_PAYMENT becomes PRE_DELIVERY.
            var currentRouter = response.username
            bundle.putString("PHONE", response.phoneNumber)
            bundle.putString("ROUTER_NAME", "REGISTRATION_ROUTER")
            bundle.putDouble("PRICE", PriceUtil.calculatePrice(response.offers))
            bundle.putString("TYPE", response.orderType)
            if (currentRouter == "ACCOUNT_INFO") {
                if (ConfigUtils.getBooleanValueByKey(getApplication<Application>(), "NUMBER_CHANGE_CASE")) currentRouter = "SIGNATURE_INFO"
                else if (response.deliveryType == "HAS_ESIM") currentRouter = "ESIM_DESCRIPTION"
                else currentRouter = "PRE_SIM"
                bundle.putBoolean("CHAT_OPEN", true)
            }
            if (currentRouter == "DELIVERY_INFO") bundle.putBoolean("CHANGE_ORDER", false)
            if (currentRouter == "OFFERS") currentRouter = "NUMBER_TYPE"
            if (currentRouter == "ACTIVATION") bundle.putBoolean("CHAT_OPEN", true)
            if (currentRouter == "SIM_INFO") {
                bundle.putString("SIM_REPLACE_CASE", "RECEIVER")
                bundle.putString("HEADER", context.getString(R.string.start_replacing_sim))
                bundle.putString("DESCRIPTION", context.getString(R.string.start_replacing_sim_desc))
            }
            if (currentRouter == "DELIVERY_PAYMENT") currentRouter = "PRE_DELIVERY"

            // eSIM orders use the eSIM form flow; the remapped router and the bundle are the same
            // either way.
            if (response.deliveryType == "HAS_ESIM") {
                Navigator.openEsimForm(context, currentRouter,
                        ChannelResolver.resolve(context, currentRouter),
                        bundle)
            } else {
                Navigator.openForm(context, currentRouter,
                        ChannelResolver.resolve(context, currentRouter),
                        bundle)
            }
        }
    }

    fun transferToNumberType(context: Context) {
        Navigator.openForm(context, "NUMBER_TYPE",
                ChannelResolver.resolve(context, "NUMBER_TYPE"), Bundle())
    }
}
