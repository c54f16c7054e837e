/*
 * Callback contract through which components report a caught exception.
 */
package com.solvarel.dmvno.common.error

interface ExceptionHandler {
    fun onError(exception: Exception)
}
