/*
 * Error callback for order updates: turns loading off, then passes the exception to the view
 * model's exception handler.
 */
package com.solvarel.dmvno.services.constructor

internal class UpdateOrderErrorHandler(private val viewModel: ServicesConstructorViewModel) : (Exception) -> Unit {
    private fun onUpdateOrderError(error: Exception) {
        viewModel.loading.value = false
        viewModel.readExceptionHandler().invoke(error)
    }

    override fun invoke(p1: Exception) = onUpdateOrderError(p1)
}
