/*
 * Puts the body of DocumentRepository.sendConfirmation's agreement request into the caller's
 * LiveData. On error it sets null and passes the error and the repository's context to
 * ErrorHandler's toast handler, with null as the third argument.
 */
package com.solvarel.dmvno.repository2

import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class ConfirmCallback(
    val repository: DocumentRepository,
    val result: MutableLiveData<ResponseBody>
) : DisposableObserver<ResponseBody>() {

    override fun onNext(responseBody: ResponseBody) {
        result.value = responseBody
    }

    override fun onError(e: Throwable) {
        result.value = null
        ErrorHandler.handleErrorWithToast(repository.context, e, null)
    }

    /**
     * Nothing to do on completion, because onNext already set the value.
     */
    override fun onComplete() {
    }
}
