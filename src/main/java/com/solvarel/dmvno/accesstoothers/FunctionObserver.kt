/*
 * LiveData observer that passes each emitted value, including null, unchanged to the wrapped
 * function.
 */
package com.solvarel.dmvno.accesstoothers

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        function(result)
    }
}
