/*
 * Hands each non-null Order from LiveData to the view model's handleOrderResponse, along with the
 * fragment's baseContext. Null emissions are ignored.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.Order

internal class OrderResponseObserver2(
    private val fragment: MyNumbersFragment
) : Observer<Order?> {
    override fun onChanged(order: Order?) {
        order?.let { fragment.viewModel.handleOrderResponse(fragment.baseContext, it) }
    }
}
