/*
 * Adapts a Kotlin function into a LiveData Observer and discards the function's return value.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val callback: (value: T) -> Any?) : Observer<T> {

    override fun onChanged(value: T) {
        callback(value)
    }
}
