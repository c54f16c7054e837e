package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer

internal class FunctionObserver(private val callback: (value: Any?) -> Any?) : Observer<Any?> {

    /**
     * Forwards every value, null included, and drops whatever the callback returns.
     */
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
