/*
 * Drives the payment-waiting screen: it polls the payment status once a second for up to twenty
 * minutes and routes the user onward when the payment succeeds or fails. initBasicValues loads the
 * phone, order id, payment id, type and price from preferences and the launching Intent. It must
 * run before the timer starts, because each tick reads paymentType to choose between the
 * registration and the account status check. Each check feeds a MediatorLiveData, and the handle
 * methods take a received status, cancel polling on SUCCESS or FAILURE, then start activation,
 * eSIM replacement, an order reload or navigation.
 */
package com.solvarel.dmvno.viewmodel.order

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository2.EsimRepositoryImpl
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.repository2.ProfileRepository
import com.solvarel.dmvno.repository2.SimActivationRepositoryImpl
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.response.PaymentStatus
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody

class PaymentViewModel(application: Application) : BaseViewModel(application) {

    private val activationRepository = SimActivationRepositoryImpl(application)

    private val paymentRepository = ProfileRepository(application)

    private val orderRepository = NumberOrderRepository(application)

    private val esimRepository = EsimRepositoryImpl(application)

    /**
     * Shared output for every account status poll: each call to checkAccountPaymentStatus adds a
     * further repository source, and every emission from any of them, null included, is
     * republished here.
     */
    val accountPayStatusResponse = MediatorLiveData<PaymentStatus>()

    val registrationPayStatusResponse = MediatorLiveData<PaymentStatus>()

    val activationResponse = MediatorLiveData<SIMActivation>()

    val orderResponse = MediatorLiveData<Order>()

    val replaceResponse = MediatorLiveData<ResponseBody>()

    /**
     * Polling timer built by initStatusTimer; it stays null until then, so cancelTimer and
     * startTimer do nothing before that call.
     */
    var timer: CountDownTimer? = null

    var url: String? = null
    private var paymentId: String? = null
    private var paymentType: String? = null
    /**
     * Set from the Intent with -1.0 when the extra is absent, so after initBasicValues it is
     * non-null and only an explicit 0.0 counts as a free number.
     */
    private var numberPrice: Double? = null
    private var orderId: Int? = null
    private var phone: String? = null

    fun cancelTimer() {
        timer?.cancel()
    }

    fun checkAccountPaymentStatus(
            progress: View?,
            phone: String?, id: String?
    ): LiveData<PaymentStatus> {
        // The repository LiveData is added as a new source on every call, and the polling timer
        // makes that call about once per second.
        accountPayStatusResponse.addSource(
                paymentRepository.getCardStatus(progress, phone, id),
                Observer { paymentStatus ->
                    if (paymentStatus != null && paymentStatus.status == ("SUCCESS")) {
                        // Only a SUCCESS status is reported as revenue, with the amount in KZT, to
                        // both the generic and the af_ analytics events; other statuses and null
                        // skip analytics.
                        val params = Bundle()
                        params.putDouble("value", paymentStatus.amount.toDouble())
                        params.putString("currency", "KZT")
                        sendAnalytics("payment", params)
                        val events = HashMap<String, Any>()
                        events["af_revenue"] = paymentStatus.amount
                        events["af_currency"] = "KZT"
                        sendAFAnalytics("payment", events)
                    }
                    accountPayStatusResponse.setValue(paymentStatus)
                })
        return accountPayStatusResponse
    }

    fun checkRegistrationPaymentStatus(phone: String?, orderId: Int?): LiveData<PaymentStatus> {
        // Registration polling uses the order id from preferences instead of the payment id, and
        // reports revenue the same way as the account check.
        registrationPayStatusResponse.addSource(
                paymentRepository.removeCard(phone, orderId),
                Observer { paymentStatus ->
                    if (paymentStatus != null && paymentStatus.status == "SUCCESS") {
                        val params = Bundle()
                        params.putDouble("value", paymentStatus.amount.toDouble())
                        params.putString("currency", "KZT")
                        sendAnalytics("payment", params)
                        val events = HashMap<String, Any>()
                        events["af_revenue"] = paymentStatus.amount
                        events["af_currency"] = "KZT"
                        sendAFAnalytics("payment", events)
                    }
                    registrationPayStatusResponse.setValue(paymentStatus)
                })
        return registrationPayStatusResponse
    }

    fun handleAccountPayStatusResponse(
            progress: View,
            context: Context,
            response: PaymentStatus
    ) {
        // Statuses other than SUCCESS and FAILURE do nothing here, so the polling timer keeps
        // running.
        if (response.status == "SUCCESS") {
            timer?.cancel()
            // The CHANGE_PHONE_CASE flag takes priority: a number change goes straight to SMS
            // confirmation, with no toast and no eSIM or dashboard branch.
            val changeNumberCase = SharedPrefs.getBoolean(context, "CHANGE_PHONE_CASE")
            if (changeNumberCase) {
                transferToSMS(context)
            } else {
                showLongToastMessage(context, response.text.local)
                // An ESIM payment starts the eSIM replacement call, whose result lands in
                // replaceResponse instead of navigating here.
                if (paymentType == "ESIM") {
                    replaceESIM(progress, context)
                } else {
                    IntentNavigator.openPersonalAreaPage(context, "DASHBOARD")
                }
            }
        } else if (response.status == "FAILURE") {
            timer?.cancel()
            // One-shot 6000 ms delay with ignored ticks: polling is already stopped, and after six
            // seconds the failure text is shown and the personal area opens with its task cleared.
            object : CountDownTimer(6000, 1000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    showLongToastMessage(context, response.text.local)
                    IntentNavigator.openPersonalAreaClearTask(context)
                }
            }.start()
        }
    }

    fun handleOrderResponse(
            context: Context?,
            response: Order
    ) {
        val extras = Bundle()
        extras.putBoolean("CHAT_OPEN", true)
        // Exactly ACCOUNT_INFO in username leads to SIGNATURE_INFO; any other value, null
        // included, leads to ACTIVATION.
        if (response.username == ("ACCOUNT_INFO")) {
            IntentNavigator.openSignUpActivityNewTask(
                    context, "SIGNATURE_INFO",
                    ScreenTitles.getTitleByKey(context, "SIGNATURE_INFO"), extras
            )
        } else {
            IntentNavigator.openSignUpActivityNewTask(
                    context, "ACTIVATION",
                    ScreenTitles.getTitleByKey(context, "ACTIVATION"), extras
            )
        }
    }

    fun handleRegistrationPayStatusResponse(
            context: Context?,
            progress: View,
            response: PaymentStatus
    ) {
        if (response.status == ("SUCCESS")) {
            timer?.cancel()
            // Progress stays visible while activation runs; its result arrives through
            // activationResponse.
            progress.visibility = View.VISIBLE
            startActivation()
        } else if (response.status == ("FAILURE")) {
            timer?.cancel()
            // After the same six-second delay as the account case, the displayStatus text is shown
            // and the order is reloaded into orderResponse.
            object : CountDownTimer(6000, 1000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    showLongToastMessage(context, response.displayStatus.local)
                    loadOrder()
                }
            }.start()
        }
    }

    /**
     * Must run before startTimer: the timer reads paymentType, phone, orderId and paymentId from
     * these fields on each tick.
     */
    fun initBasicValues(context: Context?, intent: Intent) {
        phone = SharedPrefs.getString(context, "PHONE")
        url = intent.getStringExtra("URL")
        paymentId = intent.getStringExtra("PAYMENT_ID")
        paymentType = intent.getStringExtra("PAYMENT_TYPE")
        numberPrice = intent.getDoubleExtra("NUMBER_PRICE_VALUE", -1.0)
        orderId = SharedPrefs.getInt(context, "ORDER_ID")
    }

    fun initStatusTimer(progress: View) {
        // 1000 * 20 * 60 = 1,200,000 ms with a 1000 ms interval gives about 1200 status requests
        // unless a SUCCESS or FAILURE handler cancels first; onFinish does nothing, so polling
        // simply stops.
        timer = object : CountDownTimer((1000 * 20 * 60).toLong(), 1000) {
            override fun onTick(l: Long) {
                // paymentType is read on each tick: exactly REGISTRATION polls the registration
                // status, and any other value, null included, polls the account status.
                if (paymentType == ("REGISTRATION")) checkRegistrationPaymentStatus(
                        phone,
                        orderId
                ) else checkAccountPaymentStatus(
                        progress, phone,
                        paymentId
                )
            }

            override fun onFinish() {
                //Do nothing
            }
        }
    }

    fun initViews(
            context: Context?,
            skipText: TextView,
            headerText: TextView
    ) {
        // Header text is set only for registration and for the phone-change case; the default
        // account case keeps the layout's header and only sets the skip link.
        if (paymentType == "REGISTRATION") {
            headerText.text = context?.getString(R.string.order_pay)
        } else {
            val changeNumberCase =
                    SharedPrefs.getBoolean(context, "CHANGE_PHONE_CASE")
            if (changeNumberCase) {
                headerText.text = context?.getString(R.string.recharge)
            } else {
                if (numberPrice == 0.0) skipText.visibility = View.VISIBLE else skipText.visibility =
                        View.GONE
            }
        }
        // Runs after the branches above, so a 0.0 price also shows the skip link in the
        // registration and phone-change cases; the -1.0 default never matches.
        if (numberPrice != null && numberPrice == 0.0) {
            skipText.visibility = View.VISIBLE
        }
    }

    fun loadOrder(): LiveData<Order> {
        // Uses the phone and orderId loaded by initBasicValues; called after a failed registration
        // payment.
        orderResponse.addSource(
                orderRepository.getService(phone, orderId),
                Observer { response: Order? -> orderResponse.setValue(response) })
        return orderResponse
    }

    fun replaceESIM(progress: View, context: Context): LiveData<ResponseBody> {
        // Progress is shown before the request and hidden on any emission, null included.
        progress.visibility = View.VISIBLE
        replaceResponse.addSource(
                esimRepository.removeEsim(context, phone),
                Observer { response: ResponseBody? ->
                    progress.visibility = View.GONE
                    replaceResponse.setValue(response)
                })
        return replaceResponse
    }

    fun startActivation(): LiveData<SIMActivation> {
        activationResponse.addSource(
                activationRepository.getSimActivation(phone, orderId),
                Observer { response ->
                    sendAnalytics("activate", null)
                    sendAFAnalytics(
                            "activate", null
                    )
                    activationResponse.setValue(response)
                })
        return activationResponse
    }

    fun startTimer() {
        timer?.start()
    }

    fun transferToActivationStatus(context: Context?) {
        val extras = Bundle()
        extras.putBoolean("CHAT_OPEN", true)
        IntentNavigator.openProcessActivity(
                context, "ACTIVATION", ScreenTitles.getTitleByKey(context, "ACTIVATION"),
                extras
        )
    }

    fun transferToESIMReplaceStatus(context: Context?) {
        val extras = Bundle()
        extras.putBoolean("CHAT_OPEN", true)
        IntentNavigator.openProcessActivity(
                context, "ESIM_REPLACE_STATUS",
                ScreenTitles.getTitleByKey(context, "ESIM_REPLACE_STATUS"), extras
        )
    }

    /**
     * Opens SMS confirmation for a number change, passing the phone read in initBasicValues.
     */
    fun transferToSMS(context: Context?) {
        val extras = Bundle()
        extras.putString("PHONE", phone)
        extras.putString("SMS_TYPE", "CHANGE_NUMBER")
        IntentNavigator.openProcessActivity(
                context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"),
                extras
        )
    }
}
