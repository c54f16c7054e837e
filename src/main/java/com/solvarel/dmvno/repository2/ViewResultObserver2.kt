/*
 * Observer for CoverageRepositoryImpl.perform that posts the response body on success. On error it
 * shows a snackbar through the given view and leaves the LiveData unset, unlike the toast-based
 * observers.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class ViewResultObserver2(
        private val repository: CoverageRepositoryImpl,
        private val result: MutableLiveData<ResponseBody>,
        private val view: View?
) : DisposableObserver<ResponseBody>() {

    override fun onNext(response: ResponseBody) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e)
    }

    override fun onComplete() {}

}
