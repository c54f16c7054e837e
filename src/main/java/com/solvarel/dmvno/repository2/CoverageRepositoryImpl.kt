/*
 * Leaves a chat session through the API and exposes the response body as LiveData. perform runs
 * the call on the IO scheduler and delivers it on the main thread. It hands the result holder and
 * the optional view to ViewResultObserver2, which sets the body on success or shows a snackbar on
 * failure.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.repository.ActionRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

@SuppressLint("CheckResult")
class CoverageRepositoryImpl(context: Context)
    : RealmRepository(context), ActionRepository {

    private val apiService = ApiClient.getClient(context, null).create(ApiService::class.java)

    /**
     * This is public because ViewResultObserver2 reads it to show errors.
     */
    val context: Context = context

    override fun perform(view: View?, sessionId: String?): LiveData<ResponseBody> {
        val result = MutableLiveData<ResponseBody>()
        apiService.leaveChatSession(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewResultObserver2(this, result, view))
        // The holder is returned before the call finishes, and on error it is never set, so
        // observers may receive nothing.
        return result
    }

}
