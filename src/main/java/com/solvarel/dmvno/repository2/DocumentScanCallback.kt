/*
 * Puts the registration upload response from DocumentRepository.uploadBitmap into the caller's
 * LiveData. On error it sets null and passes the error to ErrorHandler's toast handler with the
 * repository's context and "PRE_DOC_SCAN".
 */
package com.solvarel.dmvno.repository2

import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class DocumentScanCallback(
    val repository: DocumentRepository,
    val result: MutableLiveData<ResponseBody>
) : DisposableObserver<ResponseBody>() {

    override fun onNext(response: ResponseBody) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
        ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_DOC_SCAN")
    }

    /**
     * Empty, because onNext already set the value.
     */
    override fun onComplete() {
    }

}
