/*
 * A view model for an order status detail screen. It reads the phone, order id and user state from
 * SharedPrefs, and reads a change-order flag and a JSON OrderRequest from its arguments Bundle.
 * loadOrder and loadOrders pass repository LiveData through MediatorLiveData fields, and fillViews
 * turns a fetched Order into label/value rows for two adapters. On confirm it calls updateOrder;
 * handleUpdateInfoResponse then either chains updateDeliveryInfo in change-order mode or opens
 * DELIVERY_STATUS. Both update methods drop their previous source before adding a new one, so each
 * mediator follows only the latest request.
 */
package com.solvarel.dmvno.viewmodel.order

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.adapter.DocumentListAdapter
import com.solvarel.dmvno.model.document.DocumentInfo
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model3.OrderRequest
import com.solvarel.dmvno.repository.BalanceRepository
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository.SubscriptionRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.repository2.OrderRepository2
import com.solvarel.dmvno.repository2.PurchaseRepository
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

import java.util.ArrayList

import okhttp3.ResponseBody

class OrderStatusInfoViewModel(
    application: Application,
    val arguments: Bundle?
) : BaseViewModel(application) {

    /**
     * Serves loadOrder and loadOrders.
     */
    private val orderRepository: ServiceRepository = NumberOrderRepository(application)
    /**
     * Used only by updateOrder.
     */
    private val orderUpdateRepository: SubscriptionRepository = PurchaseRepository(application)
    /**
     * Used only by updateDeliveryInfo.
     */
    private val updateDeliveryInfoRepository: BalanceRepository = OrderRepository2(application)

    /**
     * Read once at construction, so later changes to these prefs are not seen by this instance.
     */
    private val phone: String? = SharedPrefs.getString(application, "PHONE")
    private val orderId: Int? = SharedPrefs.getInt(application, "ORDER_ID")
        /**
         * Null when the view model was built without arguments.
         */
        private var isChangeOrder = arguments?.getBoolean("CHANGE_ORDER")
    private val userState: String? = SharedPrefs.getString(application, "STATE")
    /**
     * Parsed once from the REQUEST string in the arguments and sent as the body of every
     * updateOrder call.
     */
    private val orderRequest: OrderRequest? = DMVNOApp.fromJson<OrderRequest>(OrderRequest::class.java, arguments?.getString(
        "REQUEST"
    )
    )

    /**
     * fillViews clears and refills these lists on each call that has contact info.
     */
    var infoList: MutableList<DocumentInfo> = ArrayList()
    var detailsList: MutableList<DocumentInfo> = ArrayList()

    /**
     * Forwarded as PROMO_CODE when the offers screen is opened; it stays null unless a caller sets
     * it.
     */
    var promoCode: String? = null

    val orderResponse = MediatorLiveData<Order>()
    val deliveryInfoResponse = MediatorLiveData<ResponseBody>()
    val ordersListResponse = MediatorLiveData<List<Order>>()
    val updateResponse = MediatorLiveData<ResponseBody>()
    /**
     * These remember the source each update method last attached, so the next call can detach it
     * before attaching a new one.
     */
    private var deliveryInfoSource: LiveData<*>? = null
    private var updateSource: LiveData<*>? = null

    fun handleChangeOrderClick(activity: Activity?) {
        SharedPrefs.setBoolean(activity, "NUMBER_CHANGE_CASE", true)
        val bundle = Bundle()
        bundle.putString("PROMO_CODE", promoCode)
        // Only the DASHBOARD state adds the VISIBILITY key; for any other state, including null,
        // the bundle carries just the promo code.
        if (userState == "DASHBOARD"){
            bundle.putString("VISIBILITY", "GONE")
        }
        FragmentLauncher.openSignUpFragment(activity, "OFFERS", bundle)
    }

    /**
     * The update's result moves on (handleUpdateInfoResponse), so DELIVERY_STATUS opens once.
     */
    fun handleConfirmClick(activity: Activity?, progress: View) {
        // Nothing in this class hides the progress view again.
        progress.visibility = View.VISIBLE
        updateOrder()
    }

    fun handleUpdateInfoResponse(fragmentManager: FragmentManager) {
        // In change-order mode a second request is chained, and its result arrives on
        // deliveryInfoResponse; otherwise the flow navigates straight away.
        if (isChangeOrder!!) {
            updateDeliveryInfo()
        } else {
            // This writes into the same Bundle the view model was built with, and that Bundle is
            // then handed on as the child's arguments.
            arguments?.putInt("CONFIRM_MODE", 1)
            FragmentLauncher.openChildFragment(fragmentManager, "DELIVERY_STATUS", arguments)
        }
    }

    fun fillViews(context: Context, detailsLayout: View, adapter: DocumentListAdapter,
                  detailsAdapter: DocumentListAdapter, response: Order?, order: Order){

        // If the response or its contactInfo is null, nothing changes, including the lists and
        // adapters.
        if (response?.contactInfo != null){
            infoList.clear()
            detailsList.clear()

            if (response.contactInfo.name != null){
                infoList.add(DocumentInfo("1",context.getString(R.string.full_name), response.contactInfo.name))
            }

            if (response.contactInfo.phone != null){
                // Phone numbers are shown with a leading "+" added to the stored digits.
                infoList.add(DocumentInfo("2",context.getString(R.string.phone_number), "+"+response.contactInfo.phone))
            }

            // The additional number is shown only when it is non-empty.
            if (response.contactInfo.additionalPhone != null && !TextUtils.isEmpty(response.contactInfo.additionalPhone)){
                infoList.add(DocumentInfo("3",context.getString(R.string.additional_number), "+"+response.contactInfo.additionalPhone))
            }

            if (response.deliveryInfo.street != null){
                // For example, street "Abai", building "10" and flat "5" become "Abai, 10, 5".
                val address = response.deliveryInfo.street + ", " + response.deliveryInfo.building + ", " + response.deliveryInfo.flat
                infoList.add(DocumentInfo("4",context.getString(R.string.delivery_address), address))
            }

            if (response.deliveryInfo.date != null){
                // The date is parsed with the pattern yyyy-MM-dd before DateHelper formats it as
                // day and month.
                infoList.add(DocumentInfo("5",context.getString(R.string.date), DateHelper.formatDayMonth(context, "yyyy-MM-dd", response.deliveryInfo.date)))
            }

            // The offer rows come from the order parameter, not from response.
            val offerList = order.offers
            // With a null or empty offer list, the details section is hidden and detailsList stays
            // empty, yet both adapters are still updated.
            if (offerList != null && offerList.size > 0) {
                for(i in offerList.indices){
                    var simType = ""
                    if (offerList[i].additionalName != null){
                        simType = offerList[i].additionalName!!.local
                    }
                    // Each offer row uses its index as the key, the local typeName as the label,
                    // and the local additionalName as the value, or "" when that is missing.
                    detailsList.add(DocumentInfo("" + i,offerList[i].typeName!!.local, simType))
                }
                // A summary row for the number follows the offers; for MNP a numberPrice of 1500.7
                // shows as "+1500 ₸" next to the provider.
                if (order.orderType == "MNP"){
                    detailsList.add(DocumentInfo((detailsList.size-1).toString(),
                        context.getString(R.string.order_details_mnp_header, order.provider,
                            "+"+(order.numberPrice ?: 0.0).toInt() + " \u20B8"), "+"+order.phoneNumber))
                } else {
                    // The price is shown in whole tenge (a missing one as 0), like the MNP branch
                    // but without the "+".
                    detailsList.add(DocumentInfo((detailsList.size-1).toString(),
                        context.getString(R.string.order_details_new_header,
                            "" + (order.numberPrice ?: 0.0).toInt() + " \u20B8"), "+"+order.phoneNumber))
                }
            } else detailsLayout.visibility = View.GONE
            // The adapters get the lists only after both are fully rebuilt.
            adapter.setDocuments(infoList)
            detailsAdapter.setDocuments(detailsList)
        }
    }

    /**
     * Each call attaches the repository's new LiveData as a further source, and any of them sets
     * orderResponse.
     */
    fun loadOrder() : LiveData<Order> {
        orderResponse.addSource(orderRepository.getService(phone, orderId)) {
            orderResponse.value = it
        }

        return orderResponse
    }

    fun loadOrders(userId: String?): LiveData<List<Order>> {
        ordersListResponse.addSource(orderRepository.getServices(userId)) {
            ordersListResponse.value = it
        }

        return ordersListResponse
    }

    /**
     * Unlike handleUpdateInfoResponse, this opens DELIVERY_STATUS through the activity instead of
     * a child FragmentManager.
     */
    fun transferToDeliveryStatus(activity: Activity?) {
        arguments?.putInt("CONFIRM_MODE", 1)
        FragmentLauncher.openSignUpFragment(activity, "DELIVERY_STATUS", arguments)
    }

    fun updateDeliveryInfo() : LiveData<ResponseBody> {
        // Detaching the old source keeps a late result from an earlier call from reaching
        // deliveryInfoResponse.
        deliveryInfoSource?.let { deliveryInfoResponse.removeSource(it) }
        val source = updateDeliveryInfoRepository.topUp(phone, orderId)
        deliveryInfoSource = source
        deliveryInfoResponse.addSource(source) {
            deliveryInfoResponse.value = it
        }

        return deliveryInfoResponse
    }

    fun updateOrder() : LiveData<ResponseBody> {
        // Detaching the old source keeps a late result from an earlier call from reaching
        // updateResponse.
        updateSource?.let { updateResponse.removeSource(it) }
        val source = orderUpdateRepository.changeSubscription(phone, orderId, orderRequest)
        updateSource = source
        updateResponse.addSource(source) {
            updateResponse.value = it
        }

        return updateResponse
    }
}
