/*
 * Exception handler that ignores every exception; the private constructor leaves instance as the
 * single shared object.
 */
package com.solvarel.dmvno.services.constructor

internal class NoOpErrorHandler private constructor() : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        onError(exception)
    }
    fun onError(exception: Exception) = Unit
    companion object {
        val instance = NoOpErrorHandler()
    }
}
