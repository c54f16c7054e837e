/*
 * Error callback for order creation: turns loading off, then hands the exception to the view
 * model's exception handler.
 */
package com.solvarel.dmvno.services.constructor

internal class CreateOrderErrorHandler(private val viewModel: ServicesConstructorViewModel) : (Exception) -> Unit {
    private fun onCreateOrderError(error: Exception) {
        viewModel.loading.value = false
        viewModel.readExceptionHandler().invoke(error)
    }

    override fun invoke(p1: Exception) = onCreateOrderError(p1)
}
