/*
 * Drives the screens of a one-time SMS code: it requests a code, checks the code the user enters,
 * and then either calls the server again or opens a new screen, depending on the SMS type passed
 * in at launch. Each request method adds the repository's LiveData as a source of one shared
 * MediatorLiveData field and returns that field, so the screen watches a single stream for each
 * kind of call. initBasicVariables must run before receiveSMSByType, sendSMSByType or
 * otpDidVerified, because they branch on smsType and read phone and the termination fields. After
 * a plain code is checked, sendSMSCode keeps the returned state in formName and sends the push
 * token, and pushDidSent then branches on formName. For MNP, patchOrder, loadOrder and loadOrders
 * call each other, and tokenPatchRequest marks the patch that ends that loop.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.appsflyer.AppsFlyerLib
import com.crashlytics.android.Crashlytics
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.repository2.AccountRepository2
import com.solvarel.dmvno.repository2.EsimRepositoryImpl2
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.repository2.NumberRepository
import com.solvarel.dmvno.repository2.PurchaseRepository
import com.solvarel.dmvno.repository2.SimCheckRepository
import com.solvarel.dmvno.model3.OrderDraft
import com.solvarel.dmvno.model3.OrderRequest
import com.solvarel.dmvno.model3.RefundRequest
import com.solvarel.dmvno.model.response.DescriptionOnly
import com.solvarel.dmvno.model.response.IdHolder
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.response.TokenResponse
import com.solvarel.dmvno.model.rate.OrderMNPData
import com.solvarel.dmvno.receiver.SmsBroadcastReceiver
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.OrderFinder
import com.solvarel.dmvno.util.PriceUtil
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.UniqueIdProvider
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R
import com.yandex.metrica.YandexMetrica
import okhttp3.ResponseBody
import java.util.HashMap
import java.util.Locale

@Suppress("DEPRECATION")
class SMSViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The number the flow works on. It comes from the PHONE bundle entry, and loadOrder overwrites
     * it with the loaded order's phoneNumber.
     */
    var phone: String? = null

    /**
     * Read from DOC_NUMBER and passed as the doc argument of transferNumber for the
     * TRANSFER_NUMBER type.
     */
    private var docNumber: String? = null

    /**
     * Chooses how a code is requested and checked, and what otpDidVerified does afterwards. When
     * it is null, receiveSMSByType only shows progress and sendSMSByType does nothing.
     */
    private var smsType: String? = null

    private var countryCode: String? = null

    /**
     * These three values become the RefundRequest that otpDidVerified sends for CONTRACT_CANCELED.
     */
    private var terminationReason: String? = null
    private var terminationReceiver: String? = null
    private var terminationRefundType: String? = null
    /**
     * JSON that pushDidSent parses into an OrderDraft when the form state is EMPTY.
     */
    private var requestStrValue: String? = null

    /**
     * The MediatorLiveData fields below are kept across calls. Calling a method again adds another
     * source to the same field instead of replacing the first one, so the field shows whichever
     * source emitted last.
     */
    val smsCodeResponse = MediatorLiveData<ResponseBody>()

    /**
     * Its source handler also stores the returned id in mnpId, which sendMNPSMSCode needs later.
     */
    val mnpCodeResponse = MediatorLiveData<IdHolder>()

    val sentMNPCodeResponse = MediatorLiveData<ResponseBody>()

    val sentSMSCodeResponse = MediatorLiveData<TokenResponse>()

    val pushTokenResponse = MediatorLiveData<ResponseBody>()

    val cancelResponse = MediatorLiveData<DescriptionOnly>()

    val orderUpdateResponse = MediatorLiveData<Order>()

    val orderResponse = MediatorLiveData<Order>()

    /**
     * patchOrder feeds this field on every call, including the token patch, so observers see every
     * patch result.
     */
    val patchResponse = MediatorLiveData<ResponseBody>()

    val changeNumberResponse = MediatorLiveData<ResponseBody>()

    val replaceNumberResponse = MediatorLiveData<DescriptionOnly>()

    private val simChangeNumberRepository = SimCheckRepository(application)
    private val replaceNumberRepository = AccountRepository2(application)

    val transferNumberResponse = MediatorLiveData<DescriptionOnly>()

    val ordersListResponse = MediatorLiveData<List<Order>>()

    private val smsRepository = NumberRepository(application)
    private val orderUpdateRepository = PurchaseRepository(application)
    private val orderRepository = NumberOrderRepository(application)
    private val renewalRepository = EsimRepositoryImpl2(application)

    /**
     * A getter that reads the PHONE preference on each access, so later writes are picked up
     * instead of the value at construction time.
     */
    private val account: String? get() = SharedPrefs.getString(getApplication(), "PHONE")
    /**
     * init limits this to RU, EN or KK; any other stored language becomes EN.
     */
    private var language: String?
    private var deviceId: String?

    private var recipient: String? = null

    /**
     * Read from SELECTED_NUMBER at construction. loadOrder writes the preference but does not
     * update this field.
     */
    var selectedNumber: String?

    private var orderId: Int? = null
    /**
     * Stays null until the response of getMNPSMSCode arrives. sendMNPSMSCode sends whatever value
     * it holds at that moment.
     */
    private var mnpId: Int? = null
    /**
     * patchOrder compares against this by reference (!==), so only this exact object counts as the
     * token patch.
     */
    private var tokenPatchRequest: OrderRequest? = null

    /**
     * Holds "UNKNOWN" until the success listener of initFirebaseIdListener replaces it.
     * sendSMSCode sends the value held when its response arrives.
     */
    internal var firebaseToken: String
    /**
     * Set from the state returned by sendSMSCode, then read by sendPushToken and pushDidSent.
     */
    private var formName: String? = null

    // SMS types whose code is requested through the MNP verification flow, mapped to the request type
    private val smsTypesMap = HashMap<String, String>()

    /**
     * Treats order.username as the key of the screen to resume and opens it in a new task. A null
     * order or a null username does nothing. For example, username ACCOUNT_INFO with
     * NUMBER_CHANGE_CASE false and deliveryType HAS_ESIM opens ESIM_DESCRIPTION in the process
     * activity with CHAT_OPEN set to true.
     */
    fun transferToForm(context: Context, order: Order?) {
        if (order != null) {
            if (order.username != null) {
                val bundle = Bundle()
                var screenName: String? = order.username
                bundle.putString("PHONE", order.phoneNumber)
                bundle.putString("ROUTER_NAME", "REGISTRATION_ROUTER")
                // PRICE is worked out from the order's offers by PriceUtil.calculatePrice.
                bundle.putDouble("PRICE", PriceUtil.calculatePrice(order.offers))

                // When NUMBER_CHANGE_CASE is set, ACCOUNT_INFO resumes at SIGNATURE_INFO.
                // Otherwise it depends on delivery: ESIM_DESCRIPTION for HAS_ESIM and PRE_SIM for
                // anything else.
                if (screenName == "ACCOUNT_INFO") {
                    val isChangeNumber = SharedPrefs.getBoolean(getApplication(), "NUMBER_CHANGE_CASE")
                    if (isChangeNumber)
                        screenName = "SIGNATURE_INFO"
                    else
                        if (order.deliveryType == "HAS_ESIM")
                            screenName = "ESIM_DESCRIPTION"
                        else
                            screenName = "PRE_SIM"
                    bundle.putBoolean("CHAT_OPEN", true)
                }

                if (screenName == "DELIVERY_INFO") {
                    bundle.putBoolean("CHANGE_ORDER", false)
                }

                if (screenName == "OFFERS")
                    screenName = "NUMBER_TYPE"

                if (screenName == "ACTIVATION") {
                    bundle.putBoolean("CHAT_OPEN", true)
                }

                // The SIM_INFO screen gets the texts that start a SIM replacement with the
                // receiver role.
                if (screenName == "SIM_INFO") {
                    bundle.putString("SIM_REPLACE_CASE", "RECEIVER")
                    bundle.putString("HEADER", context.getString(R.string.start_replacing_sim))
                    bundle.putString("DESCRIPTION", context.getString(R.string.start_replacing_sim_desc))
                }

                // HAS_ESIM orders open in the process activity. Any other delivery type, null
                // included, opens in the sign-up activity.
                if (order.deliveryType == "HAS_ESIM")
                    IntentNavigator.openProcessActivityNewTask(context, screenName, ScreenTitles.getTitleByKey(context, screenName), bundle)
                else
                    IntentNavigator.openSignUpActivityNewTask(context, screenName, ScreenTitles.getTitleByKey(context, screenName), bundle)
            }
        }
    }

    fun transferToOffers(context: Context) {
        IntentNavigator.openSignUpActivityNewTask(context, "OFFERS", ScreenTitles.getTitleByKey(context, "OFFERS"), Bundle())
    }

    fun transferToSignature(context: Context) {
        val bundle = Bundle()
        bundle.putBoolean("CHAT_OPEN", true)
        IntentNavigator.openSignUpActivityNewTask(context, "SIGNATURE", ScreenTitles.getTitleByKey(context, "SIGNATURE"), bundle)
    }

    fun transferToNumberType(context: Context) {
        IntentNavigator.openSignUpActivityNewTask(context, "NUMBER_TYPE", ScreenTitles.getTitleByKey(context, "NUMBER_TYPE"), Bundle())
    }

    fun transferToDashboard(context: Context) {
        IntentNavigator.openPersonalAreaClearTask(context)
    }

    /**
     * Only changeNumber calls this, and only after a non-null response.
     */
    private fun transferToChangeNumber(context: Context?, bundle: Bundle) {
        IntentNavigator.openProcessActivityNewTask(context, "ACTIVATION", ScreenTitles.getTitleByKey(context, "ACTIVATION"), bundle)
    }

    /**
     * Starts the activity from the application context, since it takes no context parameter.
     */
    fun transferToTerminationResponse(response: DescriptionOnly) {
        val bundle = Bundle()
        bundle.putString("TEXT", response.text.local)
        IntentNavigator.openProcessActivityNewTask(getApplication(), "TERMINATE_RESPONSE", ScreenTitles.getTitleByKey(getApplication(), "TERMINATE_RESPONSE"), bundle)
    }

    fun transferToChangeNumberSuccess(context: Context, response: DescriptionOnly) {
        val bundle = Bundle()
        bundle.putString("DESCRIPTION", response.text.local)
        IntentNavigator.openProcessActivityNewTask(context, "CHANGE_NUMBER_SUCCESS", ScreenTitles.getTitleByKey(context, "CHANGE_NUMBER_SUCCESS"), bundle)
    }

    init {
        // Upper-cased with Locale.ROOT so the check below does not depend on the device locale.
        language = SharedPrefs.getLanguage(application).toUpperCase(Locale.ROOT)
        deviceId = UniqueIdProvider.getUniqueId(application)
        orderId = SharedPrefs.getInt(application, "ORDER_ID")
        selectedNumber = SharedPrefs.getString(application, "SELECTED_NUMBER")
        firebaseToken = "UNKNOWN"
        if (language != "RU" && language != "EN" && language != "KK") {
            language = "EN"
        }
        // The keys are smsType values. A type missing from this map uses the plain getSMSCode and
        // sendSMSCode requests.
        smsTypesMap["MNP"] = "MNP_VERIFY"
        smsTypesMap["CHANGE_NUMBER"] = "CHANGE_NUMBER"
        smsTypesMap["NEW_NUMBER"] = "ADDITIONAL_PHONE"
        smsTypesMap["CONTRACT_CANCELED"] = "CONTRACT_CANCELLATION"
        smsTypesMap["TRANSFER_NUMBER"] = "TRANSFER_NUMBER"
    }

    fun getSMSCode(phoneNumber: String?, lang: String?, countryCode: String?): LiveData<ResponseBody> {
        smsCodeResponse.addSource(smsRepository.fetchSelectedNumber(phoneNumber, lang, countryCode)) { smsCodeResponse.value = it }
        return smsCodeResponse
    }

    /**
     * Records the id from the response in mnpId before publishing it. A null response also sets
     * mnpId to null.
     */
    fun getMNPSMSCode(account: String?, type: String?, newNumber: String?): LiveData<IdHolder> {
        mnpCodeResponse.addSource(smsRepository.fetchProfile(account, type, newNumber)) {
            mnpId = it?.id
            mnpCodeResponse.value = it
        }
        return mnpCodeResponse
    }

    fun sendMNPSMSCode(phone: String?, type: String?, code: String?, id: Int?): LiveData<ResponseBody> {
        sentMNPCodeResponse.addSource(smsRepository.selectNumber(phone, type, code, id)) { sentMNPCodeResponse.value = it }
        return sentMNPCodeResponse
    }

    /**
     * On each emission, even a null one, it sets the phone as the analytics user ID, keeps the
     * returned state as formName and sends the push token. The push-token result arrives on
     * pushTokenResponse, not here.
     */
    fun sendSMSCode(code: String?, phone: String?): LiveData<TokenResponse> {
        sentSMSCodeResponse.addSource(smsRepository.loadSubscriber(code, phone)) {
            this@SMSViewModel.handleAnalytics(phone)
            formName = it?.state
            sendPushToken(formName, phone, deviceId, firebaseToken, language)
            sentSMSCodeResponse.value = it
        }
        return sentSMSCodeResponse
    }

    /**
     * STATE is saved only when formName is DASHBOARD. Login analytics run for every emission,
     * including a null one.
     */
    fun sendPushToken(formName: String?, account: String?, deviceId: String?, firebaseToken: String?, lang: String?): LiveData<ResponseBody> {
        pushTokenResponse.addSource(smsRepository.fetch(account, deviceId, firebaseToken, lang)) {
            if (formName == "DASHBOARD")
                SharedPrefs.setString(getApplication(), "STATE", formName)
            this@SMSViewModel.sendAnalytics(account)
            this@SMSViewModel.sendAFAnalytics()
            pushTokenResponse.value = it
        }
        return pushTokenResponse
    }

    /**
     * otpDidVerified passes phone as the token argument.
     */
    fun cancelContract(token: String?, request: RefundRequest?): LiveData<DescriptionOnly> {
        cancelResponse.addSource(smsRepository.fetchResult(token, request)) {
            this@SMSViewModel.sendAnalytics("cancel", null)
            this@SMSViewModel.sendAFAnalytics("cancel", null)
            cancelResponse.value = it
        }
        return cancelResponse
    }

    /**
     * After publishing the new order, it patches that order with the app token. A null result
     * passes a null order id to patchOrder.
     */
    fun createOrder(token: String?, orderDraft: OrderDraft?): LiveData<Order> {
        orderUpdateResponse.addSource(orderUpdateRepository.getSubscription(token, orderDraft)) {
            this@SMSViewModel.sendAnalytics("offers", null)
            this@SMSViewModel.sendAFAnalytics("offers", null)
            orderUpdateResponse.value = it
            patchOrder(it?.id, OrderRequest(DMVNOApp.getInstance()?.getToken()))
        }
        return orderUpdateResponse
    }

    /**
     * The account comes from the PHONE preference. The order id and request are the arguments, not
     * the fields.
     */
    fun patchOrder(orderId: Int?, orderRequest: OrderRequest?): LiveData<ResponseBody> {
        patchResponse.addSource(orderUpdateRepository.changeSubscription(account, orderId, orderRequest)) {
            val extra = Bundle()

            // The reload only happens for the MNP flow, and not after the token patch that
            // loadOrder sends. A positive orderId loads a single order, and anything else loads
            // the whole list.
            if (smsType != null && smsType == "MNP" && orderRequest !== tokenPatchRequest) {
                extra.putString("TYPE", "MNP")
                if (orderId != null && orderId > 0)
                    loadOrder()
                else
                    loadOrders()
            }
            patchResponse.value = it
        }
        return patchResponse
    }

    /**
     * Loads the order held in the orderId field and expects a non-null result; a null emission
     * throws at !!. It saves the order's number and id to preferences, then builds a new
     * tokenPatchRequest before calling patchOrder so that patchOrder recognises the token patch.
     */
    fun loadOrder(): LiveData<Order> {
        orderResponse.addSource(orderRepository.getService(account, orderId)) {
            orderResponse.value = it
            phone = it?.phoneNumber
            SharedPrefs.setString(getApplication(), "SELECTED_NUMBER", it!!.phoneNumber)
            SharedPrefs.setInt(getApplication(), "ORDER_ID", it.id)
            tokenPatchRequest = OrderRequest(DMVNOApp.getInstance()?.getToken())
            patchOrder(it.id, tokenPatchRequest)
        }
        return orderResponse
    }

    /**
     * OrderFinder picks the order id that matches phone. That id replaces the orderId field even
     * when it is null. A null or 0 id skips loadOrder.
     */
    fun loadOrders(): LiveData<List<Order>> {
        ordersListResponse.addSource(orderRepository.getServices(phone)) { orders ->
            orderId = OrderFinder.findOrderId(phone, orders)
            if (orderId != null && orderId != 0) {
                loadOrder()
            }
            ordersListResponse.value = orders }
        return ordersListResponse
    }

    /**
     * All three arguments must be non-null, or !! throws. otpDidVerified passes phone, recipient
     * and docNumber.
     */
    fun transferNumber(token: String?, msisdn: String?, doc: String?): LiveData<DescriptionOnly> {
        transferNumberResponse.addSource(renewalRepository.checkEsimRequest(token!!, msisdn!!, doc!!)) { transferNumberResponse.value = it }
        return transferNumberResponse
    }

    /**
     * Opens ACTIVATION with the given bundle only when a non-null response arrives. A null
     * response is published but does not navigate.
     */
    fun changeNumber(context: Context?, bundle: Bundle, phone: String?, orderId: Int?, lang: String?, selectedNumber: String?): LiveData<ResponseBody> {
        changeNumberResponse.addSource(simChangeNumberRepository.placeOrder(phone, orderId, lang, selectedNumber)) {
            changeNumberResponse.value = it
            if (it != null)
                transferToChangeNumber(context, bundle)
        }
        return changeNumberResponse
    }

    /**
     * Shows progress but never hides it here, and passes an empty bundle on to the ACTIVATION
     * screen.
     */
    fun backToActivation(progress: View, context: Context?, phone: String?, orderId: Int?, lang: String?, selectedNumber: String?) {
        progress.visibility = View.VISIBLE
        val bundle = Bundle()
        changeNumber(context, bundle, phone, orderId, lang, selectedNumber)
    }

    fun replaceNumber(account: String?, deviceId: String?): LiveData<DescriptionOnly> {
        replaceNumberResponse.addSource(replaceNumberRepository.fetchReceipt(account, deviceId)) { replaceNumberResponse.value = it }
        return replaceNumberResponse
    }

    /**
     * For example, smsType MNP calls getMNPSMSCode(account, "MNP_VERIFY", phone), while a type
     * missing from smsTypesMap calls getSMSCode with phone, language and countryCode.
     */
    fun receiveSMSByType(progress: View) {
        progress.visibility = View.VISIBLE
        if (smsType != null) {
            if (smsTypesMap[smsType!!] != null)
                getMNPSMSCode(account, smsTypesMap[smsType!!], phone)
            else
                getSMSCode(phone, language, countryCode)
        }
    }

    /**
     * Uses the same map as receiveSMSByType. Mapped types send the code together with mnpId, so
     * the request from getMNPSMSCode must have returned first.
     */
    fun sendSMSByType(smsCode: String){
        if (smsType != null) {
            if (smsTypesMap[smsType!!] != null)
                sendMNPSMSCode(phone, smsTypesMap[smsType!!], smsCode, mnpId)
            else
                sendSMSCode(smsCode, phone)
        }
    }

    /**
     * Set by startResendTime; nothing in this class cancels it.
     */
    var timer: CountDownTimer? = null

    /**
     * False while the countdown runs and true again in onFinish.
     */
    var isResendAvailable = true

    /***
     *
     * CountdownTimer will disable `Resend code` text (or TextView) and will enable countdown from 2 minutes
     * to 0.
     *
     */
    fun startResendTime(context: Context?, resendCodeText: TextView, resendLimitText: TextView) {
        resendCodeText.visibility = View.GONE
        resendLimitText.visibility = View.VISIBLE
        isResendAvailable = false
        // The countdown lasts 120000 ms and ticks every 1000 ms.
        timer = object : CountDownTimer(120000, 1000) {
            override fun onFinish() {
                isResendAvailable = true
                if (context != null) {
                    resendCodeText.visibility = View.VISIBLE
                    resendLimitText.visibility = View.GONE
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                if (context != null) {
                    // Seconds are rounded down by integer division. For example, 119500 ms left
                    // shows "119".
                    resendLimitText.text = context.getString(R.string.resend_code_time, (millisUntilFinished / 1000).toString())
                }
            }

        }
        timer?.start()
    }

    /**
     * The success listener is tied to the activity, so Play Services drops it when that activity
     * stops. A null activity registers nothing and firebaseToken stays "UNKNOWN".
     */
    fun initFirebaseIdListener(activity: Activity?) {
        if (activity != null) {
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(activity, object : OnSuccessListener<InstanceIdResult> {
                override fun onSuccess(instanceIdResult: InstanceIdResult) {
                    firebaseToken = instanceIdResult.token
                }
            })
        }
    }

    /**
     * Sets the same phone as the user ID in YandexMetrica, Firebase Analytics and AppsFlyer.
     */
    fun handleAnalytics(phone: String?) {
        YandexMetrica.setUserProfileID(phone)
        firebaseAnalytics?.setUserId(phone)
        AppsFlyerLib.getInstance().setCustomerUserId(phone)
    }

    /**
     * Calls the two-argument overload with the event name "login" and an empty map.
     */
    fun sendAFAnalytics() {
        sendAFAnalytics("login", HashMap())
    }

    /**
     * A null bundle sets every one of these fields to null.
     */
    fun initBasicVariables(bundle: Bundle?) {
        phone = bundle?.getString("PHONE")
        recipient = bundle?.getString("RECIPIENT")
        docNumber = bundle?.getString("DOC_NUMBER")
        smsType = bundle?.getString("SMS_TYPE")
        countryCode = bundle?.getString("COUNTRY_CODE")
        terminationReason = bundle?.getString("REASON")
        terminationReceiver = bundle?.getString("RECEIVER")
        terminationRefundType = bundle?.getString("REFUND_TYPE")
        requestStrValue = bundle?.getString("REQUEST")
    }

    /**
     * Registers the receiver for the SMS_RETRIEVED broadcast. This class has no matching
     * unregister call.
     */
    fun initSMSReceiver(activity: Activity?, smsBroadcastReceiver: SmsBroadcastReceiver?) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        activity?.registerReceiver(smsBroadcastReceiver, intentFilter)
    }

    /**
     * Starts the SMS Retriever wait. The message itself reaches the receiver registered by
     * initSMSReceiver, and the task result is only logged.
     */
    fun startSMSListener(context: Context) {
        val smsRetrieverTask = SmsRetriever.getClient(context).startSmsRetriever()
        smsRetrieverTask.addOnSuccessListener { Log.d("****", "Success") }
        smsRetrieverTask.addOnFailureListener { Log.d("****", "Failed") }
    }

    fun showSoftKeyboard(context: Context, view: View) {
        // The keyboard is shown only if the view actually takes focus.
        if (view.requestFocus()) {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Logs a Firebase "login" event with method "otp", and sets the given value as the user ID in
     * both Firebase Analytics and Crashlytics.
     */
    fun sendAnalytics(token: String?) {
        val b = Bundle()
        b.putString("method", "otp")
        firebaseAnalytics?.setUserId(token)
        Crashlytics.setUserIdentifier(token)
        firebaseAnalytics?.logEvent("login", b)
    }

    /**
     * Runs after the code has been accepted and branches on smsType. NEW_NUMBER opens the
     * signature screen. CONTRACT_CANCELED cancels the contract. TRANSFER_NUMBER transfers the
     * number. CHANGE_NUMBER replaces it. Any other type, null included, takes the MNP or
     * activation path below.
     */
    fun otpDidVerified(context: Context, progress: View) {
        if (smsType != null && smsType == "NEW_NUMBER")
            transferToSignature(context)
        else if (smsType == "CONTRACT_CANCELED") {
            val request = RefundRequest(terminationReason, terminationReceiver, terminationRefundType)
            cancelContract(phone, request)
        } else if (smsType == "TRANSFER_NUMBER")
            transferNumber(phone, recipient, docNumber)
        else if (smsType == "CHANGE_NUMBER")
            replaceNumber(phone, selectedNumber)
        else {
            // When CHANGE_ERROR_NUMBER_CASE is set, the app returns to activation through
            // changeNumber instead of patching the order.
            val isChangeNumberError = SharedPrefs.getBoolean(context, "CHANGE_ERROR_NUMBER_CASE")
            if (isChangeNumberError)
                backToActivation(progress, context, account, orderId, phone, "MNP")
            else {
                val isChangeNumber = SharedPrefs.getBoolean(context, "NUMBER_CHANGE_CASE")
                // For a number change the delivery type is null; otherwise the literal
                // "DELIVERY_TYPE" goes into the MNP data.
                val deliveryType = if (isChangeNumber) null else "DELIVERY_TYPE"
                val mnpData = OrderRequest(OrderMNPData(phone, deliveryType, "MNP"))
                // When smsType is MNP, this patch starts the patchOrder, loadOrder and loadOrders
                // loop.
                patchOrder(orderId, mnpData)
            }
        }
    }

    /**
     * Runs after the push token has been sent and branches on formName. DASHBOARD opens the
     * personal area. EMPTY rebuilds the order draft from requestStrValue. Any other value, null
     * included, loads the orders.
     */
    fun pushDidSent(context: Context) {
        if (formName == "DASHBOARD")
            transferToDashboard(context)
        else if (formName == "EMPTY") {
            // If requestStrValue is null or does not parse, orderDraft is null and the user is
            // sent to OFFERS.
            val orderDraft = DMVNOApp.getGsonParser()?.fromJson(requestStrValue, OrderDraft::class.java)
            if (orderDraft != null)
                createOrder(phone, orderDraft)
            else
                transferToOffers(context)
        } else
            loadOrders()
    }
}
