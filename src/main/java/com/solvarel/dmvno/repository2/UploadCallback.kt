/*
 * Receives the response from DocumentRepository.uploadUri, sets it on the LiveData and shows a
 * long toast with the file_sended string. On error it sets null and passes the error to
 * ErrorHandler's snackbar handler.
 */
package com.solvarel.dmvno.repository2

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.ErrorHandler
import com.solvarel.izi.R
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class UploadCallback(
    val result: MutableLiveData<ResponseBody>,
    val context: Context?,
    val view: View?
) : DisposableObserver<ResponseBody>() {

    override fun onNext(orderResponse: ResponseBody) {
        result.value = orderResponse
        // The result is set before this line, so a null context throws at the !! only after
        // observers already have the value.
        Toast.makeText(context, context!!.getString(R.string.file_sended), Toast.LENGTH_LONG).apply {
            show()
        }
    }

    override fun onError(e: Throwable) {
        result.value = null
        ErrorHandler.handleErrorWithSnackbar(context, view, e)
    }

    override fun onComplete() {
    }
}
