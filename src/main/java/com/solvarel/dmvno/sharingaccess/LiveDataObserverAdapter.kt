package com.solvarel.dmvno.sharingaccess

import androidx.lifecycle.Observer

/** Forwards every LiveData change to the wrapped function. */
private data class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(t: T?) {
        // The erased cast never throws here, so a null value reaches the function.
        @Suppress("UNCHECKED_CAST")
        function(t as T)
    }
}
