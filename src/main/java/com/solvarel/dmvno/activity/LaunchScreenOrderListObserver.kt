/*
 * Hands each order list emission, including null, unchanged to the view model's order list
 * handler.
 */
package com.solvarel.dmvno.activity

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.Order

internal class LaunchScreenOrderListObserver(private val activity: LaunchScreenActivity) :
    Observer<List<Order>> {
    override fun onChanged(orders: List<Order>?) {
        (activity.getViewModel()!!).handleOrderListResponse(orders)
    }
}
