/*
 * Sends number-transfer requests for a phone, built from a recipient and a document number, and
 * exposes each reply as LiveData. Both methods subscribe on the IO scheduler, observe on the main
 * thread and return an empty holder at once. EsimObserver or RecipientObserver later fills that
 * holder, posting null and showing a toast on error. The two calls differ in endpoint and in reply
 * type: a raw body versus DescriptionOnly.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.repository.NotificationRepository
import com.solvarel.dmvno.model3.RecipientRequest
import com.solvarel.dmvno.model.response.DescriptionOnly
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

@SuppressLint("CheckResult")
class EsimRepositoryImpl2(context: Context)
    : RealmRepository(context), NotificationRepository {

    private val apiService = ApiClient.getClient(context, null).create(ApiService::class.java)

    /**
     * This is public because both observers read it for the error toast.
     */
    val context: Context = context

    override fun sendNotification(phone: String, recipient: String, docNumber: String): LiveData<ResponseBody> {
        val result = MutableLiveData<ResponseBody>()
        apiService.transferNumber(phone, RecipientRequest(recipient, docNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EsimObserver(this, result))
        return result
    }

    /**
     * Callers must treat a null value as a failed request.
     */
    fun checkEsimRequest(phone: String, recipient: String, docNumber: String): LiveData<DescriptionOnly> {
        val result = MutableLiveData<DescriptionOnly>()
        apiService.putTransferNumber(phone, RecipientRequest(recipient, docNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecipientObserver(this, result))
        return result
    }

}
