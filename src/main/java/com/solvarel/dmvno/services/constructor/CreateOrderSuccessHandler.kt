/*
 * Success callback for order creation: logs an "offers" analytics event, saves the new order's id,
 * turns loading off and posts Event(true) to createResult.
 */
package com.solvarel.dmvno.services.constructor

import android.app.Application
import app.services.orders.ServicesOrder
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs

internal class CreateOrderSuccessHandler(private val viewModel: ServicesConstructorViewModel) : (ServicesOrder) -> Unit {
    private fun onOrderCreated(order: ServicesOrder) {
        viewModel.readAnalytics().logEvent("offers")
        // updateOrderTask reads this same ORDER_ID key to find the order it changes.
        SharedPrefs.setInt(viewModel.getApplication<Application>(), "ORDER_ID", order.id)
        viewModel.loading.value = false
        viewModel.createResult.value = Event(true)
    }

    override fun invoke(p1: ServicesOrder) = onOrderCreated(p1)
}
