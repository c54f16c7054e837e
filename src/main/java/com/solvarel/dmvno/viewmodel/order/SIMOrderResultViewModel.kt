/*
 * Drives the screen shown after a SIM order. It loads the order, starts SIM activation and card
 * payment through three repositories, then routes the user to the next step. Phone, order id and
 * state are read from shared preferences once, when the view model is built, and each request uses
 * those values. totalSum, numberPrice, promoCode and orderType start at 0.0 or null, so the screen
 * must set them before calling the methods that read them. Each request method attaches a
 * repository LiveData to a MediatorLiveData field and returns that mediator.
 */
package com.solvarel.dmvno.viewmodel.order

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.dmvno.repository.SimActivationRepository
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository.PaymentRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.repository2.ProfileRepository
import com.solvarel.dmvno.repository2.SimActivationRepositoryImpl
import com.solvarel.dmvno.model3.AmountRequest
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody
import java.io.IOException

class SIMOrderResultViewModel(application: Application) : BaseViewModel(application) {

    private val activationRepository: SimActivationRepository = SimActivationRepositoryImpl(application)
    private val orderRepository: ServiceRepository = NumberOrderRepository(application)
    private val paymentRepository: PaymentRepository = ProfileRepository(application)
    var phone: String? = SharedPrefs.getString(application, "PHONE")
    var orderId: Int? = SharedPrefs.getInt(application, "ORDER_ID")
    var userState: String? = SharedPrefs.getString(application, "STATE")
    val paymentResponse = MediatorLiveData<ResponseBody>()
    /**
     * Sent as the payment amount in AmountRequest and as PRICE to the activation screen; it stays
     * 0.0 unless the screen sets it first.
     */
    var totalSum = 0.0
    var promoCode: String? = null
    var orderType: String? = null

    /**
     * Passed only to the account payment screen, and kept apart from totalSum.
     */
    var numberPrice = 0.0

    val activationResponse = MediatorLiveData<SIMActivation>()

    val orderResponse = MediatorLiveData<Order>()


    /**
     * Results flow only while the returned mediator has an active observer. Each call adds another
     * source, and earlier sources stay attached, so their later results land on the same mediator.
     */
    fun loadOrder(): LiveData<Order> {
        orderResponse.addSource(orderRepository.getService(phone, orderId), object: Observer<Order> {
            override fun onChanged(it: Order?) {
                orderResponse.value = it

            }
        })
        return orderResponse
    }

    fun startActivation(): LiveData<SIMActivation> {
        activationResponse.addSource(activationRepository.getSimActivation(phone, orderId), object :
            Observer<SIMActivation> {
            override fun onChanged(t: SIMActivation?) {
                // Both analytics events fire on every emission, including a null result, before
                // the value is forwarded.
                sendAnalytics("activate", null)
                sendAFAnalytics("activate", null)
                activationResponse.value = t
            }

        })
        return activationResponse
    }

    fun startPayment(): LiveData<ResponseBody> {
        paymentResponse.addSource(paymentRepository.addCard(phone, AmountRequest(totalSum), orderId),
            object :
                Observer<ResponseBody> {
                override fun onChanged(t: ResponseBody?) {
                    paymentResponse.value = t
                }
            })

        return paymentResponse

    }

    fun transferToActivation(activity: Activity?) {
        val bundle = Bundle().apply {
            putDouble("PRICE", totalSum)
            putBoolean("CHAT_OPEN", true)

        }
        FragmentLauncher.openSignUpFragment(activity, "ACTIVATION", bundle)
    }

    fun transferToOffers(fragmentManager: FragmentManager, context: Context) {
        // The flag is stored before the offers fragment is opened.
        SharedPrefs.setBoolean(context, "NUMBER_CHANGE_CASE", true)
        val bundle = Bundle().apply {
            putString("PROMO_CODE", promoCode)
            // Only the dashboard state sets VISIBILITY to GONE; any other state, including null,
            // leaves the key out.
            if (userState == "DASHBOARD"){
                putString("VISIBILITY", "GONE")
            }
        }
        FragmentLauncher.openChildFragment(fragmentManager, "OFFERS", bundle)
    }

    fun transferToPayment(context: Context, t: ResponseBody?) {
        // A null response opens nothing. string() reads the whole body, which can be read only
        // once. An IOException there is printed and no screen opens.
        t?.let { try { IntentNavigator.openAccountPay(context, it.string(), null, "REGISTRATION", numberPrice) } catch (e: IOException) { e.printStackTrace() } }
    }

    fun transferToSIMScanning(context: Context, bundle: Bundle?) {
        // An eSIM order skips the SIM step and goes to document scanning in a process activity.
        // Any other orderType, null included, opens the physical SIM step in the sign-up activity.
        // A null bundle is passed on without CHAT_OPEN.
        if (orderType == "HAS_ESIM"){
            bundle?.putBoolean("CHAT_OPEN", true)
            IntentNavigator.openProcessActivity(context, "PRE_DOC_SCAN", ScreenTitles.getTitleByKey(context, "PRE_DOC_SCAN"), bundle)
        } else {
            bundle?.putBoolean("CHAT_OPEN", true)
            IntentNavigator.openSignUpActivity(context, "PRE_SIM", ScreenTitles.getTitleByKey(context, "PRE_SIM"), bundle)
        }
    }

}
