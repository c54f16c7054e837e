/*
 * Hands each order emission, including null, plus the activity to the view model's order handler.
 */
package com.solvarel.dmvno.activity

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.Order

internal class LaunchScreenOrderObserver(private val activity: LaunchScreenActivity) :
    Observer<Order> {
    override fun onChanged(order: Order?) {
        (activity.getViewModel()!!).handleOrderResponse(activity, order)
    }
}
