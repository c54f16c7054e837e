/*
 * Observer that hides the progress indicator, then copies each received Order, null included, into
 * the view model's orderResponse.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.Order

internal class OrderResponseObserver(private val viewModel: MyNumbersViewModel) : Observer<Order> {
    override fun onChanged(order: Order?) {
        viewModel.progressVisible.value = false
        viewModel.orderResponse.value = order
    }
}
