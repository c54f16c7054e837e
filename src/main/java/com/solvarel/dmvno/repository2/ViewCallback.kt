/*
 * Sets a response body on a LiveData for SettingsRepository.updateFlags. On error it sets null and
 * reports through ErrorHandler's snackbar handler, taking the context from the non-null view.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class ViewCallback(
    val result: MutableLiveData<ResponseBody>,
    val view: View
) : DisposableObserver<ResponseBody>() {

    override fun onNext(response: ResponseBody) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
        ErrorHandler.handleErrorWithSnackbar(view.context, view, e)
    }

    override fun onComplete() {
    }
}
