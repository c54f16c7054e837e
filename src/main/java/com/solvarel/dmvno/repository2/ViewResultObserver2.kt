package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableObserver
import k.U

/**
 * Each response goes into result. On error, result keeps its last value and the error goes to a
 * snackbar on view, which may be null.
 */
class ViewResultObserver2(
        private val repository: CoverageRepositoryImpl,
        private val result: MutableLiveData<U>,
        private val view: View?
) : DisposableObserver<U>() {

    override fun onNext(response: U) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e)
    }

    override fun onComplete() {}

}
