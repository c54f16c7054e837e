/*
 * Stores the sub-account list for AccountRepository.getAccounts in the caller's LiveData. On error
 * it sets null and passes the error, the repository's context and the view to ErrorHandler's
 * snackbar handler.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableSingleObserver

class AccountsCallback(
    val repository: AccountRepository,
    val result: MutableLiveData<List<AccountData>>,
    val view: View
) : DisposableSingleObserver<List<AccountData>>() {

    override fun onSuccess(response: List<AccountData>) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e)
    }

}
