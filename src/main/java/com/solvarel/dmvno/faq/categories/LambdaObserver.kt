/*
 * Adapts a plain lambda to an Observer by forwarding every value.
 */
package com.solvarel.dmvno.faq.categories

import androidx.lifecycle.Observer

class LambdaObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(it: T) {
        callback(it)
    }
}
