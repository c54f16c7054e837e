/*
 * Sends an account cancellation request and returns a LiveData that a ResponseBodyObserver is
 * given to fill.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.model3.RefundRequest
import com.solvarel.dmvno.repository.ViewRequestRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

@SuppressLint("CheckResult")
class OrderRepository(context: Context) : RealmRepository(context), ViewRequestRepository {

    private val apiService: ApiService = ApiClient.getClient(context, null).create(ApiService::class.java)
    private val context = context

    /**
     * Calls cancelAccount for phone with a RefundRequest built from question, event and
     * businessContactId, any of which may be null. The call runs on the io scheduler and the
     * observer runs on the main thread, where LiveData allows setValue. Until then the returned
     * LiveData has no value.
     */
    override fun fetch(
        view: View,
        phone: String,
        question: String?,
        event: String?,
        businessContactId: String?
    ): LiveData<ResponseBody> {
        val result = MutableLiveData<ResponseBody>()
        apiService.cancelAccount(phone, RefundRequest(question, event, businessContactId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ResponseBodyObserver(result, view))
        return result
    }
}
