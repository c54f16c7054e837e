/*
 * Implements the eSIM calls. Each ApiService Single is subscribed on the io scheduler, and its
 * result is delivered on the main thread into a new LiveData, which is returned before the request
 * ends. In every call an error leaves null in the LiveData and shows a toast through the caller's
 * context. The class also extends RealmRepository, passing it the constructor's context.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.esim.ESIMCost
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.repository.EsimRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

@SuppressLint("CheckResult")
class EsimRepositoryImpl(context: Context) : EsimRepository, RealmRepository(context) {

    /**
     * Shared by all four calls.
     */
    private val apiService: ApiService = ApiClient.getClient(context, null).create(ApiService::class.java)
    /**
     * Each method passes its own context parameter, not this field, to its observer.
     */
    private val appContext = context

    override fun getEsimCost(context: Context): LiveData<ESIMCost> = MutableLiveData<ESIMCost>().also { result ->
        apiService.getEsimCost()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(EsimCostObserver(result, context))
    }

    /**
     * Calls getEsimQr for the subscriber and service, and reports the result through
     * EsimActivateObserver.
     */
    override fun deactivateEsim(context: Context, subscriber: String?, serviceId: Int?): LiveData<ResponseBody> = MutableLiveData<ResponseBody>().also { result ->
        apiService.getEsimQr(subscriber, serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(EsimActivateObserver(result, context))
    }

    /**
     * Calls createEsim and reports through FaqObserver, which handles success and errors the same
     * way as the eSIM observers.
     */
    override fun activateEsim(context: Context, subscriber: String?, serviceId: Int?): LiveData<ResponseBody> = MutableLiveData<ResponseBody>().also { result ->
        apiService.createEsim(subscriber, serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(FaqObserver(result, context))
    }

    /**
     * Calls replaceEsim for the subscriber and publishes the body through EsimRemoveObserver.
     */
    override fun removeEsim(context: Context, subscriber: String?): LiveData<ResponseBody> = MutableLiveData<ResponseBody>().also { result ->
        apiService.replaceEsim(subscriber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(EsimRemoveObserver(result, context))
    }
}
