/*
 * Backs the top-up screen. Each request method passes its arguments to the payment repository and
 * attaches the returned LiveData as a source of one of four MediatorLiveData fields. It then
 * returns that field, so observers keep watching one object while each emission is copied into it.
 * The analytics and navigation helpers keep no state; they only build bundles or call
 * IntentNavigator.
 */
package com.solvarel.dmvno.viewmodel.dashboard

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.model.payment.Card
import com.solvarel.dmvno.repository.PaymentRepository
import com.solvarel.dmvno.repository2.ProfileRepository
import com.solvarel.dmvno.model.response.PaymentLink
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody
import java.util.HashMap

class RechargeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Typed as the PaymentRepository interface but built as ProfileRepository with the application
     * context, so every request in this class goes through that implementation.
     */
    val paymentRepository: PaymentRepository = ProfileRepository(application)

    val subExistingPaymentResponse = MediatorLiveData<PaymentLink>()
    val subPaymentResponse = MediatorLiveData<PaymentLink>()
    val deleteResponse = MediatorLiveData<ResponseBody>()
    val cardsResponse = MediatorLiveData<List<Card>>()

    fun deleteCard(view: View, phone: String, cardId: Int): LiveData<ResponseBody> {
        // Each value the repository emits is copied into deleteResponse, and the same mediator
        // instance is returned on every call.
        deleteResponse.addSource(paymentRepository.payBill(view, phone, cardId)) {apiResponse -> run {
            deleteResponse.value = apiResponse
        }}
        return deleteResponse
    }

    fun receiveCards(view: View, phone: String): LiveData<List<Card>> {
        cardsResponse.addSource(paymentRepository.getCards(view, phone)) {apiResponse -> run {
            cardsResponse.value = apiResponse
        }}
        return cardsResponse
    }

    /**
     * Reports one top-up under the event name "topup" on two channels that use different key
     * names: the Bundle gets "value" and "currency", and the map gets "af_revenue" and
     * "af_currency". The currency is fixed to KZT, so 1500.0 is sent as 1500.0 KZT on both.
     */
    fun sendAnalytics(amount: Double) {
        val bundle = Bundle()
        bundle.putDouble("value", amount)
        bundle.putString("currency", "KZT")
        sendAnalytics("topup", bundle)

        val bundleAF = HashMap<String, Any>()
        bundleAF["af_revenue"] = amount
        bundleAF["af_currency"] = "KZT"
        sendAFAnalytics("topup", bundleAF)
    }

    /**
     * Same as startSubPayment, but it also passes comission to getPaymentInfoDetailed and its
     * result lands in subExistingPaymentResponse.
     */
    fun startSubExistingPayment(view: View, phone: String, msisdn: String, amount: Double, comission: Int): LiveData<PaymentLink> {
        subExistingPaymentResponse.addSource(paymentRepository.getPaymentInfoDetailed(view, phone, msisdn, amount,comission)) {
            paymentLink -> run {
                subExistingPaymentResponse.value = paymentLink
            }
        }
        return subExistingPaymentResponse
    }

    fun startSubPayment(view: View, phone: String, msisdn: String, amount: Double): LiveData<PaymentLink> {
        subPaymentResponse.addSource(paymentRepository.getPaymentInfo(view, phone, msisdn, amount)) {
            paymentLink -> run {
                subPaymentResponse.value = paymentLink
            }
        }
        return subPaymentResponse
    }

    /**
     * Opens the SMS step tagged as a number change and carries the phone in the bundle; a null
     * phone is stored as is.
     */
    fun transferToSMS(context: Context?, phone: String?) {
        val bundle = Bundle()
        bundle.putString("PHONE", phone)
        bundle.putString("SMS_TYPE", "CHANGE_NUMBER")
        IntentNavigator.openProcessActivity(context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"), bundle)
    }

    fun transferToAccountPay(context: Context, payResponse: PaymentLink, paymentType: String?) {
        // Opens the payment page only when paymentType is exactly "new". Kotlin's nullable equals
        // returns false for null, so null or any other type leaves the user on the current screen.
        if (paymentType.equals("new")) {
            IntentNavigator.openAccountPay(context, payResponse.url, payResponse.paymentId, "ACCOUNT", null)
        }
    }

    fun transferToDashboard(context: Context) {
        IntentNavigator.openPersonalAreaPage(context, "DASHBOARD")
    }
}
