/*
 * Takes the detailing periods from a Single, replaces the stored periods with them and then
 * publishes the list. On failure it publishes null and shows a snackbar on the view, using the
 * repository's context.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.data.RealmUtils.DetailingStore
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableSingleObserver

class DetailingPeriodObserver(
    private val repository: DetailingRepositoryImpl,
    private val liveData: MutableLiveData<List<DetailingPeriod>>,
    private val view: View
) : DisposableSingleObserver<List<DetailingPeriod>>() {

    override fun onSuccess(responseList: List<DetailingPeriod>) {
        // Replace the stored periods with the fresh list
        DetailingStore.clearAll()
        DetailingStore.savePeriods(responseList)
        liveData.value = responseList
    }

    override fun onError(e: Throwable) {
        // Observers must expect a null list, which is how this observer marks the failure.
        liveData.value = null
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e)
    }
}
