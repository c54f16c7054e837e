/*
 * Delivers the dropSubaccountLink response from AccountRepository.fetchAccountBalance into the
 * caller's LiveData. On failure it sets null and passes the error, the repository's context and
 * the view to ErrorHandler's snackbar handler.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.response.DescriptionOnly
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableSingleObserver

class BalanceCallback(
    val repository: AccountRepository,
    val result: MutableLiveData<DescriptionOnly>,
    val view: View
) : DisposableSingleObserver<DescriptionOnly>() {

    override fun onSuccess(response: DescriptionOnly) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e)
    }

}
