/*
 * Wraps any (T) -> Unit function as a LiveData Observer and invokes it with every emitted value.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
