package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.localization.LocalizedString
import app.repository2.ProfileRepository
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.util.OrderFinder
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.izi.R
import org.koin.core.component.inject

/**
 * The choice between deleting the account and becoming a member instead. The account's orders
 * load first: becoming a member goes on with the order in progress, or starts a new one; deleting
 * asks the server to delete the account, which takes effect after its waiting days.
 */
class DeleteAccountViewModel(application: Application, private val arguments: Bundle?) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()
    private val orderRepository = NumberOrderRepository(application)
    private val orders = MediatorLiveData<List<Order>>()
    private val currentOrder = MutableLiveData<Order>()
    private val close = MutableLiveData<Boolean>()
    private var selectedOrder: Order? = null

    fun order(): LiveData<Order> = currentOrder

    fun items(): LiveData<List<Order>> = orders

    fun closeEvent(): LiveData<Boolean> = close

    fun loadData(context: Context?) {
        orders.addSource(orderRepository.getServices(SharedPrefs.getString(context, "PHONE"))) { orders.value = it }
    }

    /** The order in progress among the account's orders, if any. */
    fun handleFormItems(items: List<Order>?, context: Context?) {
        val id = OrderFinder.findOrderId(SharedPrefs.getString(context, "PHONE"), items ?: emptyList())
        items?.firstOrNull { it.id == id }?.let { currentOrder.value = it }
    }

    fun handleOrder(context: Context?, order: Order) {
        selectedOrder = order
        SharedPrefs.setInt(context, "ORDER_ID", order.id)
    }

    /** Becoming a member needs the account's orders, to know whether one is in progress. */
    fun isFormValid() = orders.value != null

    fun showValidationErrors() {
        exceptionLiveData.value = Event(BackendException(LocalizedString(getApplication(), R.string.delete_account_orders_missing)))
    }

    /** Goes on with the order in progress at its step, or starts a new order with the offers. */
    fun submitForm(context: Context?) {
        val step = selectedOrder?.username ?: "OFFERS"
        IntentNavigator.openSignUpActivityNewTask(context, step, ScreenTitles.getTitleByKey(context, step), arguments ?: Bundle())
    }

    fun deleteAccount(context: Context?) = launchCall({ profileRepository.requestDeletion(null) }) { close.value = true }

    class Factory(private val application: Application, private val arguments: Bundle?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DeleteAccountViewModel(application, arguments) as T
    }
}
