/*
 * Hides the progress view on each order update and passes only a non-null order, together with the
 * activity, to the view model's order handling.
 */
package com.solvarel.dmvno.activity

import android.view.View
import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.Order

internal class AccountPayOrderObserver(private val activity: AccountPayActivity) :
    Observer<Order> {
    override fun onChanged(order: Order?) {
        (activity.getProgress()!!).visibility = View.GONE
        if (order != null) {
            (activity.getViewModel()!!).handleOrderResponse(activity, order)
        }
    }
}
