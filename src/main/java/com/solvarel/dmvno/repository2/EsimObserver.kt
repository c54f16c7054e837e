/*
 * Observer for EsimRepositoryImpl2.sendNotification. It posts the response body on success; on
 * error it posts null, then shows a toast using the repository's context.
 */
package com.solvarel.dmvno.repository2

import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class EsimObserver(
        private val repository: EsimRepositoryImpl2,
        private val result: MutableLiveData<ResponseBody>
) : DisposableObserver<ResponseBody>() {

    override fun onNext(response: ResponseBody) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
        ErrorHandler.handleErrorWithToast(repository.context, e, null)
    }

    override fun onComplete() {}

}
