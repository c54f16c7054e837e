/*
 * Backs the eSIM price screen and decides whether an eSIM replacement can go ahead at once or
 * needs a top-up payment first. At construction it reads the phone and order id from shared
 * preferences and loads dashboard info from Realm to get the current balance. Each request method
 * adds a repository LiveData as a source of one of three MediatorLiveData fields and forwards
 * every emission to observers. The two request methods that take a progress view show it before
 * the call and hide it when a result arrives. The navigation helpers then open the payment screen
 * or the replacement status screen.
 */
package com.solvarel.dmvno.fragment.esim

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.repository.EsimRepository
import com.solvarel.dmvno.repository.HistoryRepository
import com.solvarel.dmvno.repository.PaymentRepository
import com.solvarel.dmvno.repository2.EsimRepositoryImpl
import com.solvarel.dmvno.repository2.NumberInfoRepository
import com.solvarel.dmvno.repository2.ProfileRepository
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.response.PaymentLink
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class ESIMPriceViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Each repository is built from the application context, so it does not hold a reference to an
     * Activity.
     */
    val esimRepository: EsimRepository = EsimRepositoryImpl(application)
    val replaceRepository: HistoryRepository = NumberInfoRepository(application)
    val paymentRepository: PaymentRepository = ProfileRepository(application)

    /**
     * Each call to checkSIMOrder adds the history LiveData as a new source, and every value it
     * emits replaces the current one here.
     */
    val statusResponse: MediatorLiveData<Order> = MediatorLiveData<Order>()
    val replaceResponse: MediatorLiveData<ResponseBody> = MediatorLiveData<ResponseBody>()
    val subPaymentResponse: MediatorLiveData<PaymentLink> = MediatorLiveData<PaymentLink>()

    /**
     * This is null when no dashboard info is stored or it has no balance; replaceESIM treats null
     * as 0.0.
     */
    var dashboardBalance: Double? = 0.0
    private var esimCost: Int = 0
    var dashboardInfo: DashboardInfo? = null

    private val phone: String
    private var orderId: Int

    init {

        // The phone and order id are read only once, so later changes to the preferences are not
        // seen by this instance.
        phone = SharedPrefs.getString(application, "PHONE")
        orderId = SharedPrefs.getInt(application, "ORDER_ID")
        dashboardInfo = RealmUtils.DashboardStore.loadDashboardInfo(
            getRealm()
        )
        dashboardBalance = dashboardInfo?.balance

    }

    /**
     * The progress view is handed to the repository, and this method does not change its
     * visibility.
     */
    fun checkSIMOrder(progress: View): LiveData<Order> {

        this.statusResponse.addSource<Order>(
            this.replaceRepository.getHistory(progress, this.phone)
        ) { order -> this.statusResponse.setValue(order) }

        return this.statusResponse
    }

    fun replaceESIM(progress: View, context: Context): LiveData<ResponseBody> {

        // The view stays visible until the repository LiveData emits, because only the source
        // callback hides it.
        progress.visibility = View.VISIBLE
        replaceResponse.addSource(
            esimRepository.removeEsim(
                context, phone
            )
        ) { u: ResponseBody? ->
            progress.visibility = View.GONE
            replaceResponse.setValue(u)
        }
        return replaceResponse
    }

    fun startSubPayment(
        progress: View,
        phone: String,
        msisdn: String,
        amount: Double
    ): LiveData<PaymentLink> {
        progress.visibility = View.VISIBLE
        // The amount passes through unchanged; replaceESIM supplies the shortfall as a Double.
        this.subPaymentResponse.addSource<PaymentLink>(
            this.paymentRepository.getPaymentInfo(
                progress,
                phone,
                msisdn,
                amount
            )
        ) { u ->
            progress.visibility = View.GONE
            subPaymentResponse.setValue(u)
        }

        return this.subPaymentResponse
    }

    fun transferToAccountPay(context: Context, paymentLink: PaymentLink?) {
        val payment: PaymentLink? = paymentLink
        // A null link still opens the account payment screen, with a null url and payment id.
        IntentNavigator.openAccountPay(context, payment?.url, payment?.paymentId, "ESIM", null)
    }

    fun transferToESIMReplaceStatus(context: Context?) {
        val options: Bundle = Bundle()
        // "CHAT_OPEN" is passed to the opened process screen in its option bundle.
        options.putBoolean("CHAT_OPEN", true)
        IntentNavigator.openProcessActivity(
            context,
            "ESIM_REPLACE_STATUS",
            ScreenTitles.getTitleByKey(context, "ESIM_REPLACE_STATUS"),
            options
        )
    }

    // Pays the missing difference first when the balance does not cover the cost
    fun replaceESIM(progress: View, context: Context, cost: Int?) {
        val balance: Double = dashboardBalance ?: 0.0
        // The inner else belongs to the balance check and the outer else to the null check. For
        // example, with cost 500 and balance 320.5, startSubPayment runs with 179.5 and the phone
        // as both phone and msisdn. With cost 300 the replacement starts directly, and with a null
        // cost nothing happens.
        if (cost != null) if (balance < cost) startSubPayment(
            progress,
            phone,
            phone,
            cost - balance
        )
        else replaceESIM(progress, context)
        else return
    }
}
