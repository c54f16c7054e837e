/*
 * Publishes the ESIMCost from a Single to its LiveData. On error it publishes null and shows the
 * error as a toast through the given context.
 */
package com.solvarel.dmvno.repository2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.esim.ESIMCost
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableSingleObserver

class EsimCostObserver(
    private val liveData: MutableLiveData<ESIMCost>,
    private val context: Context
) : DisposableSingleObserver<ESIMCost>() {

    override fun onSuccess(faqData: ESIMCost) {
        liveData.value = faqData
    }

    override fun onError(e: Throwable) {
        liveData.value = null
        ErrorHandler.handleErrorWithToast(context, e, null)
    }
}
