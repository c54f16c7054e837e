/*
 * Publishes the ResponseBody from a Single to its LiveData. On error it publishes null and shows
 * the error as a toast through the given context.
 */
package com.solvarel.dmvno.repository2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody

class FaqObserver(
    private val liveData: MutableLiveData<ResponseBody>,
    private val context: Context
) : DisposableSingleObserver<ResponseBody>() {

    override fun onSuccess(faqData: ResponseBody) {
        liveData.value = faqData
    }

    override fun onError(e: Throwable) {
        liveData.value = null
        ErrorHandler.handleErrorWithToast(context, e, null)
    }
}
