/*
 * Turns each detailing request of ApiService into a LiveData that is returned at once and filled
 * later. Each Single runs on the io scheduler, and its observer sets the value on the main thread.
 * Transactions, periods and sections are written to DetailingStore before they are published,
 * while the PDF body is only published. Every error publishes null and shows a snackbar on the
 * given view.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.data.RealmUtils.DetailingStore
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.model.response.DetailsReport
import com.solvarel.dmvno.util.ErrorHandler
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.repository.DetailingRepository
import com.solvarel.dmvno.model.response.TransactionsReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * subscribeWith returns the observer as a Disposable that is not kept here, so a started request
 * cannot be cancelled from this class.
 */
@SuppressLint("CheckResult")
class DetailingRepositoryImpl(val context: Context) : DetailingRepository {

    /**
     * Built once for each instance and shared by all four requests.
     */
    private val apiService: ApiService = ApiClient.getClient(context, null).create(ApiService::class.java)

    /**
     * PaymentDetailObserver saves the grouped transactions before the report reaches observers.
     */
    override fun getDetailing(view: View, phone: String, subPhone: String, period: String?, locale: String?): LiveData<TransactionsReport> = MutableLiveData<TransactionsReport>().also { result ->
        apiService.getConsumption(phone, subPhone, period, locale)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(PaymentDetailObserver(this, result, view))
    }

    /**
     * DetailingPeriodObserver clears the store and saves the new periods, which
     * DetailingRepository.getPeriod then reads back.
     */
    override fun getDetailingPeriods(view: View, phone: String, subPhone: String): LiveData<List<DetailingPeriod>> = MutableLiveData<List<DetailingPeriod>>().also { result ->
        apiService.getConsumptionPeriods(phone, subPhone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(DetailingPeriodObserver(this, result, view))
    }

    override fun getDetailingSections(view: View, phone: String, subPhone: String, startDate: String?, endDate: String?): LiveData<DetailsReport> =
            MutableLiveData<DetailsReport>().also { result ->
                apiService.getConsumptionSections(phone, subPhone, startDate, endDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(ResultObserver(result, view) {
                        // A null part counts as empty. For example, 3 sections with null
                        // otherSections store 3 items, and 2 sections with 4 otherSections store 6
                        // items, with sections first.
                        DetailingStore.saveSections((it.sections ?: emptyList()) + (it.otherSections ?: emptyList()))
                    })
            }

    override fun getDetailingPdf(view: View, phone: String, subPhone: String, startDate: String?, endDate: String?): LiveData<ResponseBody> =
            MutableLiveData<ResponseBody>().also { result ->
                apiService.getConsumptionPdf(phone, subPhone, startDate, endDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(ResultObserver(result, view) { })
            }

    /** Runs onResult before observers get the value; an error gives null and a message at the view. */
    private inner class ResultObserver<T : Any>(private val liveData: MutableLiveData<T>, private val view: View, private val onResult: (T) -> Unit) :
            DisposableSingleObserver<T>() {

        override fun onSuccess(response: T) {
            // Runs before the value is set, so observers already find the store updated.
            onResult(response)
            liveData.value = response
        }

        override fun onError(e: Throwable) {
            liveData.value = null
            // Because this is an inner class, context here is the enclosing repository's context.
            ErrorHandler.handleErrorWithSnackbar(context, view, e)
        }
    }
}
