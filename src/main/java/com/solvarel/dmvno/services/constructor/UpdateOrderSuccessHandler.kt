/*
 * Success callback for order updates: turns loading off and posts Event(true) to updateResult for
 * the screen's observers.
 */
package com.solvarel.dmvno.services.constructor

import com.solvarel.dmvno.event.Event

internal class UpdateOrderSuccessHandler(private val viewModel: ServicesConstructorViewModel) : (Unit) -> Unit {
    private fun onUpdateOrderSuccess(result: Unit) {
        viewModel.loading.value = false
        viewModel.updateResult.value = Event(true)
    }

    override fun invoke(p1: Unit) = onUpdateOrderSuccess(p1)
}
