/*
 * Error callback that accepts any exception and does nothing with it.
 */
package com.solvarel.dmvno.services.constructor

internal object ExceptionIgnorer : (Exception) -> Unit {
    private fun handleError(error: Exception) = Unit
    override fun invoke(p1: Exception) = handleError(p1)
}
