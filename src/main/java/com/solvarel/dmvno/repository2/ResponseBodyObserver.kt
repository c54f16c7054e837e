/*
 * Observes an Observable rather than a Single, so each emitted ResponseBody replaces the LiveData
 * value. An error sets null and shows a snackbar on the view, using the view's own context, and
 * completion does nothing.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class ResponseBodyObserver(
    private val liveData: MutableLiveData<ResponseBody>,
    private val view: View
) : DisposableObserver<ResponseBody>() {

    override fun onNext(responseBody: ResponseBody) {
        liveData.value = responseBody
    }

    override fun onError(e: Throwable) {
        liveData.value = null
        ErrorHandler.handleErrorWithSnackbar(view.context, view, e)
    }

    override fun onComplete() {}
}
