/*
 * Receives a TransactionsReport, saves its grouped transactions to DetailingStore and then
 * publishes the report. On failure it publishes null and shows a snackbar on the view, using the
 * repository's context.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.data.RealmUtils.DetailingStore
import com.solvarel.dmvno.model.response.TransactionsReport
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableSingleObserver

class PaymentDetailObserver(
    private val repository: DetailingRepositoryImpl,
    private val liveData: MutableLiveData<TransactionsReport>,
    private val view: View
) : DisposableSingleObserver<TransactionsReport>() {

    override fun onSuccess(response: TransactionsReport) {
        // Saved before the report is published, so the store already holds the transactions when
        // observers react.
        DetailingStore.saveTransactions(response.groupedTransactions)
        liveData.value = response
    }

    override fun onError(e: Throwable) {
        liveData.value = null
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e)
    }
}
