/*
 * Adapts any lambda into a LiveData observer that passes each value straight through to it.
 */
package com.solvarel.dmvno.settings

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) = function(t)
}
