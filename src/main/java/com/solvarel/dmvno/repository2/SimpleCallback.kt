/*
 * Passes a response body into a LiveData, or null on error, without telling the user.
 * SettingsRepository.fetchFaq uses it.
 */
package com.solvarel.dmvno.repository2

import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class SimpleCallback(
    val result: MutableLiveData<ResponseBody>
) : DisposableObserver<ResponseBody>() {

    override fun onNext(response: ResponseBody) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
    }

    /**
     * Empty, because onNext already set the value.
     */
    override fun onComplete() {
    }
}
