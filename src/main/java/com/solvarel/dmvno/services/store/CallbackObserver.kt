/*
 * Adapts a Kotlin callback into a LiveData Observer, passing each value straight through.
 */
package com.solvarel.dmvno.services.store

import androidx.lifecycle.Observer

internal class CallbackObserver<T>(private val callback: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        callback(value)
    }
}
