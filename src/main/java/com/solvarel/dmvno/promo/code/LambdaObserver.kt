/*
 * Turns a plain function into a LiveData observer that passes on each value.
 */
package com.solvarel.dmvno.promo.code

import androidx.lifecycle.Observer

class LambdaObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
