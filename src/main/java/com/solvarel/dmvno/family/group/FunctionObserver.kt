/*
 * Adapts any one-argument function into a LiveData observer, passing each value straight to it.
 */
package com.solvarel.dmvno.family.group

import androidx.lifecycle.Observer

class FunctionObserver<T>(private final val callback: Function1<T, Any?>) : Observer<T> {
  override fun onChanged(t: T) {
    callback(t)
  }
}
