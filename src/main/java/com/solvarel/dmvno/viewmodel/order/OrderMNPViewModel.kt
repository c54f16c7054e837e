/*
 * Backs the step where the user brings an existing number (MNP) into an order. On the order path,
 * `loadOrders` feeds `handleOrdersListResponse`, which picks an order id through `OrderFinder` and
 * loads it. `handleOrderResponse` then opens either a sign-up page or the delivery-type screen,
 * depending on the NUMBER_CHANGE_CASE flag. For an entered number, `handleMNPCheckResponse`
 * updates the order or returns to activation when it matches the stored phone, and starts SMS
 * verification otherwise. Each request exposes its result through its own MediatorLiveData field,
 * which the screen observes.
 */
package com.solvarel.dmvno.viewmodel.order

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.repository.OrderRepository
import com.solvarel.dmvno.repository.ProfileRepository
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository.SubscriptionRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.repository2.PhoneNumberRepository
import com.solvarel.dmvno.repository2.PurchaseRepository
import com.solvarel.dmvno.repository2.SimCheckRepository
import com.solvarel.dmvno.model3.OrderRequest
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.rate.OrderMNPData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.OrderFinder
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class OrderMNPViewModel(application: Application) : BaseViewModel(application) {

    private val orderRepository: ServiceRepository = NumberOrderRepository(application)
    private val orderUpdateRepository: SubscriptionRepository = PurchaseRepository(application)
    private val simChangeNumberRepository: OrderRepository = SimCheckRepository(application)
    private val mnpRepository: ProfileRepository = PhoneNumberRepository(application)
    /**
     * Read once at construction; `phone` is public and mutable, so the screen can replace the
     * number used for matching and requests.
     */
    private var orderId: Int? = SharedPrefs.getInt(application, "ORDER_ID")
    var phone: String? = SharedPrefs.getString(application, "PHONE")
    private var phoneValue: String? = null

    val orderResponse = MediatorLiveData<Order>()
    val ordersListResponse = MediatorLiveData<List<Order>>()
    val changeNumberResponse = MediatorLiveData<ResponseBody>()
    val updateResponse = MediatorLiveData<ResponseBody>()
    val mnpCheckResponse = MediatorLiveData<ResponseBody>()

    /**
     * Opens the ACTIVATION process as a new task, titled through `ScreenTitles` for that key.
     */
    private fun transferToChangeNumber(context: Context, firecaseBundle: Bundle) {
        IntentNavigator.openProcessActivityNewTask(
                context, "ACTIVATION", ScreenTitles.getTitleByKey(context, "ACTIVATION"), firecaseBundle)
    }

    /**
     * Uses a fresh empty Bundle and passes the checked number as `serviceId`.
     */
    fun backToActivation(progress: View, context: Context, phone: String?, orderId: Int?, serviceId: String?, serviceType: String?) {
        progress.visibility = View.VISIBLE
        changeNumber(context, Bundle(), phone, orderId, serviceId, serviceType)
    }

    fun changeNumber(context: Context, firebaseBundle: Bundle, phone: String?, orderId: Int?, serviceId: String?, serviceType: String?): LiveData<ResponseBody> {
        changeNumberResponse.addSource(simChangeNumberRepository.placeOrder(phone, orderId, serviceId, serviceType)) {
            changeNumberResponse.value = it
            // A null result is still posted to `changeNumberResponse`, but navigation to
            // activation happens only for a non-null one.
            if (it != null) {
                transferToChangeNumber(context, firebaseBundle)
            }
        }
        return changeNumberResponse
    }

    fun checkMNPNumber(phoneValue: String?): LiveData<ResponseBody> {
        mnpCheckResponse.addSource(mnpRepository.fetchProfile(phoneValue)) {
            mnpCheckResponse.value = it
        }
        return mnpCheckResponse
    }

    /**
     * With NUMBER_CHANGE_CASE true this builds `OrderMNPData(phoneValue, null, "MNP")`; with it
     * false or unset it builds `OrderMNPData(phoneValue, "DELIVERY_TYPE", "MNP")`.
     */
    fun getUpdateRequest(phoneValue: String?): OrderRequest {
        val numberChangeCase = SharedPrefs.getBoolean(getApplication<Application>(), "NUMBER_CHANGE_CASE")
        val deliveryType = if (numberChangeCase) null else "DELIVERY_TYPE"
        return OrderRequest(OrderMNPData(phoneValue, deliveryType, "MNP"))
    }

    /**
     * Three outcomes: a number equal to the stored phone (including both being null) takes the
     * first branch, a different non-null number opens SMS verification with SMS_TYPE "MNP", and a
     * null number with a stored phone does nothing.
     */
    fun handleMNPCheckResponse(context: Context, progress: View, phoneValue: String?) {
        when {
            phoneValue == this.phone -> {
                progress.visibility = View.VISIBLE
                // When CHANGE_ERROR_NUMBER_CASE is set, the order goes through `changeNumber` and
                // back to activation instead of being updated here.
                val isWrongNumberCase = SharedPrefs.getBoolean(context, "CHANGE_ERROR_NUMBER_CASE")
                if (isWrongNumberCase) {
                    backToActivation(progress, context, this.phone, this.orderId, phoneValue, "MNP")
                } else {
                    updateOrder(this.phone, this.orderId, getUpdateRequest(phoneValue))
                }
            }
            phoneValue != null -> {
                val sendPinBundle = Bundle()
                sendPinBundle.putString("PHONE", phoneValue)
                sendPinBundle.putString("SMS_TYPE", "MNP")
                IntentNavigator.openProcessActivity(
                        context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"), sendPinBundle)
            }
        }
    }


    /**
     * In the number-change case, username "ACCOUNT_INFO" leads to SIGNATURE_INFO and any other
     * non-null username leads to DELIVERY_STATUS. The flag is cleared first, so this happens only
     * once. A null username opens nothing and leaves the flag set.
     */
    fun handleOrderResponse(activity: Activity?, fragmentManager: FragmentManager, response: Order) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString("TYPE", "MNP")
        val numberChangeCase = SharedPrefs.getBoolean(activity, "NUMBER_CHANGE_CASE")
        if (numberChangeCase) {
            if (response.username != null) {
                val page = if (response.username == "ACCOUNT_INFO") "SIGNATURE_INFO" else "DELIVERY_STATUS"
                SharedPrefs.setBoolean(activity, "NUMBER_CHANGE_CASE", false)
                FragmentLauncher.openSignUpFragment(activity, page, analyticsBundle)
            }
        } else {
            FragmentLauncher.openChildFragment(fragmentManager, "DELIVERY_TYPE", analyticsBundle)
        }
    }

    fun handleOrdersListResponse(activity: Activity?, response: List<Order>?) {
        val orderId = OrderFinder.findOrderId(this.phone, response)

        // an id of 0 means there is no order to show
        if (orderId == null || orderId != 0) {
            loadOrder(this.phone, orderId)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Adds the repository's LiveData as another source of `orderResponse`, whose values
     * `handleOrderResponse` then receives through the screen.
     */
    fun loadOrder(phone: String?, orderId: Int?): LiveData<Order> {
        orderResponse.addSource(orderRepository.getService(phone, orderId)) {
            orderResponse.value = it
        }
        return orderResponse
    }

    /**
     * The list posted here is what `handleOrdersListResponse` uses to find the order for `phone`.
     */
    fun loadOrders(phone: String?): LiveData<List<Order>> {
        ordersListResponse.addSource(orderRepository.getServices(phone)) {
            ordersListResponse.value = it
        }
        return ordersListResponse
    }

    fun updateOrder(phone: String?, orderId: Int?, request: OrderRequest?): LiveData<ResponseBody> {
        updateResponse.addSource(orderUpdateRepository.changeSubscription(phone, orderId, request)) {
            updateResponse.value = it
        }
        return updateResponse
    }
}
