/*
 * Completes a logout for SettingsRepository.fetchWithOption. On a response it clears the saved
 * session from SharedPrefs, empties the Realm dashboard store and resets the app's msisdn, and
 * only then sets the result. On error it sets null and reports through ErrorHandler's snackbar
 * handler, leaving the stored session as it was.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.util.ErrorHandler
import com.solvarel.dmvno.util.SharedPrefs
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody

class LogoutCallback(
    val repository: SettingsRepository,
    val result: MutableLiveData<ResponseBody>,
    val view: View?
) : DisposableObserver<ResponseBody>() {

    override fun onNext(response: ResponseBody) {

        // Clear the stored session before reporting the result
        SharedPrefs.setString(repository.context, "STATE", null)
        SharedPrefs.saveTokens(repository.context, null, null)
        SharedPrefs.setString(repository.context, "PHONE", null)
        SharedPrefs.setString(repository.context, "SUB_PHONE", null)

        repository.realm.apply {
            RealmUtils.DashboardStore.clearAll()
        }

        // DMVNOApp.getInstance() must already return the app here, or the !! throws.
        DMVNOApp.getInstance()!!.setMsisdn(null)

        // The result is set last, so observers that react to it already see cleared storage and a
        // null msisdn.
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e)
    }

    override fun onComplete() {
    }
}
