/*
 * Adapts a lambda to a LiveData Observer, passing on each value, which may be null.
 */
package com.solvarel.dmvno.faq

import androidx.lifecycle.Observer

class LiveDataObserverAdapter<T>(private val block: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T?) {
      block(value)
    }
}
