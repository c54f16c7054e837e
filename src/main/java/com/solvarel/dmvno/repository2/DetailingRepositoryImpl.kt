package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.repository.DetailingRepository
import com.solvarel.dmvno.model.response.TransactionsReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Disposables returned by subscribeWith are not kept, which is why the CheckResult lint is
 * suppressed.
 */
@SuppressLint("CheckResult")
class DetailingRepositoryImpl(val context: Context) : DetailingRepository {

    /**
     * Each repository instance has its own ApiService, built from the constructor context.
     */
    private val apiService: ApiService = ApiClient.getClient(context, null).create(ApiService::class.java)

    /**
     * Returns the LiveData at once; it is filled later with the report, or with null on error.
     */
    override fun getDetailing(view: View, phone: String, subPhone: String, period: String?, locale: String?): LiveData<TransactionsReport> = MutableLiveData<TransactionsReport>().also { result ->
        apiService.getConsumption(phone, subPhone, period, locale)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(PaymentDetailObserver(this, result, view))
    }

    /**
     * The request runs on the IO scheduler and the result is delivered on the main thread, as
     * LiveData.value requires.
     */
    override fun getDetailingPeriods(view: View, phone: String, subPhone: String): LiveData<List<DetailingPeriod>> = MutableLiveData<List<DetailingPeriod>>().also { result ->
        apiService.getConsumptionPeriods(phone, subPhone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(DetailingPeriodObserver(this, result, view))
    }

}
