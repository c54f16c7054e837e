/*
 * Subscribes to a ResponseBody Single and ignores both the result and any error.
 */
package com.solvarel.dmvno.repository2

import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody

class EmptyObserver: DisposableSingleObserver<ResponseBody>() {

    override fun onSuccess(data: ResponseBody) { }

    override fun onError(e: Throwable) { }

}
